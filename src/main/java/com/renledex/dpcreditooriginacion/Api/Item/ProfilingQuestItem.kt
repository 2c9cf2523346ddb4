/*
 * Carries profiling answers and credit figures tied to an application id, decoded by Moshi into
 * nullable properties that default to null when a key is missing.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ProfilingQuestItem(

        @field:Json(name = "idApplication")
        val idApplication: Int? = null,

        @Json(name = "creditLimit")
        val creditLimit: Double? = null,

        @Json(name = "statementDueBalance")
        val statementDueBalance: Int? = null,

        @field:Json(name = "hasCreditExperience")
        val hasCreditExperience: Int? = null,

        @field:Json(name = "companiesGainedExperience")
        val companiesGainedExperience: String? = null,

        @field:Json(name = "yearsExperience")
        val yearsExperience: Int? = null,

        @field:Json(name = "monthsExperience")
        val monthsExperience: Int? = null
): ItemInterface
