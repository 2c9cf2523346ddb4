package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.RejectedRequestItem
import com.squareup.moshi.Json

/**
 * Rejected requests with their rejection reason; the list is null if "result" is missing.
 */
data class RejectedRequestResponse(
    @Json(name = "result") val result: List<RejectedRequestItem>? = null
): Response()
