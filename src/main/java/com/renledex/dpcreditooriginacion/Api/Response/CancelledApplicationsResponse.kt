package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.CancelledApplicationItem
import com.squareup.moshi.Json

/**
 * A list of cancelled applications, each with its cancellation reason.
 */
data class CancelledApplicationsResponse(
    @Json(name = "result")
    val result: List<CancelledApplicationItem>? = null
) : Response()
