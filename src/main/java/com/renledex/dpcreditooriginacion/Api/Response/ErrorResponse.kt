/*
 * Moshi maps the JSON "errors" array of plain strings here, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.squareup.moshi.Json

data class ErrorResponse(
    @field:Json(name = "errors")
    val errors: List<String>? = null
) : Response()
