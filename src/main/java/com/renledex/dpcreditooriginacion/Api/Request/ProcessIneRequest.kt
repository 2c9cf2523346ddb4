/*
 * Carries front and back strings plus application, file subtype, note and guarantee fields as an
 * immutable Moshi JSON body, each defaulting to null.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class ProcessIneRequest(
    @Json(name = "idApplication") val idApplication : Int? = null,
    @Json(name = "back") val back : String? = null,
    @Json(name = "front") val front : String? = null,
    @Json(name = "idFileSubtype") val idFileSubtype : Int? = null,
    @Json(name = "note") val note : String? = null,
    @Json(name = "idGuarantee") val idGuarantee : Int? = null,
    @Json(name = "idGuaranteedDocument") val idGuaranteedDocument : Int? = null
)
