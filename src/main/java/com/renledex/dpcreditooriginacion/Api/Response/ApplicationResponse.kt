/*
 * Extends Response with one ApplicationItem from the result key, defaulting to null.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.squareup.moshi.Json

data class ApplicationResponse(
    @Json(name = "result")
    val result: ApplicationItem? = null
) : Response()
