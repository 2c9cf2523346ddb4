/*
 * Moshi model of one CURP processing record; every property defaults to null, so keys absent from
 * the JSON decode as null.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class CurpDataItem(
    @Json(name = "idProcessCurp") val idProcessCurp: Int? = null,
    @Json(name = "resultString") val resultString: String? = null,
    @Json(name = "registered") val registered: String? = null,
    @Json(name = "curp") val curp: String? = null,
    @Json(name = "canCancel") val canCancel: Boolean? = null,
    @field:Json(name = "statusString") val statusString: String? = null,
    @field:Json(name = "canUpload") val canUpload: Boolean? = null,
    @field:Json(name = "viewDocument") val viewDocument: Boolean? = null
): ItemInterface
