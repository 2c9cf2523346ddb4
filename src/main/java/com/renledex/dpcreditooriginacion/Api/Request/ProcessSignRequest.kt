/*
 * Pairs a contract id with an application id; both default to null.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class ProcessSignRequest(
    @Json(name = "idContract") val idContract: Int? = null,
    @Json(name = "idApplication") val idApplication: Int? = null
)
