/*
 * Extends Response with a nullable list of ApplicationItem, mapped from the result key.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.squareup.moshi.Json

data class ApplicationsResponse(
    @Json(name = "result")
    val result: List<ApplicationItem>? = null
) : Response()
