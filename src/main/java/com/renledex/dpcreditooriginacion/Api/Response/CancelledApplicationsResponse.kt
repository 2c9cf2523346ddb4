package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.squareup.moshi.Json

/**
 * Same shape as ApplicationsResponse; only the name tells the two apart.
 */
data class CancelledApplicationsResponse(
    @Json(name = "result")
    val result: List<ApplicationItem>? = null
) : Response()
