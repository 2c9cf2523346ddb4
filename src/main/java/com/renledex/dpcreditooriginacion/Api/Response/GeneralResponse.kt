/*
 * Moshi maps a single JSON "result" string, not a list, here, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.squareup.moshi.Json

data class GeneralResponse(
    @field:Json(name = "result")
    val result: String? = null
) : Response()
