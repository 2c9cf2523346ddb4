/*
 * Extends PersonItem with position, birth and position countries, relationship and date fields,
 * each read by Moshi from the JSON key of the same name.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

/**
 * Every property is mutable and defaults to null, and the dates are kept as raw strings.
 */
data class FamilyPepItem (
    @Json(name = "idPoliticallyExposedPosition") var idPoliticallyExposedPosition: Int? = null,
    @Json(name = "idCountryBirth") var idCountryBirth: Int? = null,
    @Json(name = "idCountryPosition") var idCountryPosition: Int? = null,
    @Json(name = "idRelationship") var idRelationship: Int? = null,
    @Json(name = "startDate") var startDate: String? = null,
    @Json(name = "endDate") var endDate: String? = null
) : PersonItem()
