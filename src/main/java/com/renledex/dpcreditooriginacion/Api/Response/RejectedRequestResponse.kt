package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.squareup.moshi.Json

/**
 * Rejected requests reuse ApplicationItem, and the list is null if "result" is missing.
 */
data class RejectedRequestResponse(
    @Json(name = "result") val result: List<ApplicationItem>? = null
): Response()
