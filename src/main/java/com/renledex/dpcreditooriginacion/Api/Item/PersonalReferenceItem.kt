/*
 * Moshi maps a personal reference's JSON keys into relationship, time and reference ids, added
 * onto PersonItem.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class PersonalReferenceItem (
    @Json(name = "idRelationship") val idRelationship: Int? = null,
    @Json(name = "time") val time: Int? = null,
    @Json(name = "idPersonalReference") val idPersonalReference: Int? = null
): PersonItem()
