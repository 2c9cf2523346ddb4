/*
 * Holds profiling questionnaire answers as a Moshi request body, each property bound by @Json to
 * the JSON key of the same name.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so callers can set only the answers they have.
 */
data class ProfilingQuestRequest(
    @Json(name = "idApplication") val idApplication: Int? = null,
    @Json(name = "creditLimit") val creditLimit: Double? = null,
    @Json(name = "statementDueBalance") val statementDueBalance: Int? = null,
    @Json(name = "hasCreditExperience") val hasCreditExperience: Int? = null,
    @Json(name = "companiesGainedExperience") val companiesGainedExperience: String? = null,
    @Json(name = "yearsExperience") val yearsExperience: Int? = null,
    @Json(name = "monthsExperience") val monthsExperience: Int? = null
)
