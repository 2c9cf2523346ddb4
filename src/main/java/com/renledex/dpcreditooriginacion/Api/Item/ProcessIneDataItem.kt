/*
 * Moshi fills these fields from the JSON for one INE document: ids, keys, text results, front and
 * back values, and flags.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * value null.
 */
data class ProcessIneDataItem(
    @Json(name = "emissionNumber") val emissionNumber: String? = null,
    @Json(name = "idProcessIne") val idProcessIne: Int? = null,
    @Json(name = "electorKey") val electorKey: String? = null,
    @Json(name = "resultString") val resultString: String? = null,
    @Json(name = "typeString") val typeString: String? = null,
    @Json(name = "registered") val registered: String? = null,
    @Json(name = "back") val back: String? = null,
    @Json(name = "front") val front: String? = null,
    @Json(name = "cic") val cic: String? = null,
    @Json(name = "ocr") val ocr: String? = null,
    @Json(name = "isIne") val isIne: Boolean? = null,
    @Json(name = "documentType") val documentType: String? = null
):ItemInterface
