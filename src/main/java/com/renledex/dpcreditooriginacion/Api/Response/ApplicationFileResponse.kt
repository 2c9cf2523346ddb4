/*
 * Extends Response with a nullable list of ApplicationFileItem, read from the JSON key result.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ApplicationFileItem
import com.squareup.moshi.Json

data class ApplicationFileResponse(
    @Json(name = "result")
    val result: List<ApplicationFileItem>? = null
): Response()
