/*
 * Base reply type with nullable status and msn fields, read from the JSON keys of the same names.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.squareup.moshi.Json

open class Response(
    @field:Json(name = "status")
    val status: Int? = null,
    @field:Json(name = "msn")
    val msn: String? = null
): ResponseInterface
