/*
 * Moshi-mapped reply that holds a nullable "result" list of ResourceSourceItem, plus the status
 * fields it inherits.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ResourceSourceItem
import com.squareup.moshi.Json

data class ResourceSourceResponse(
    @Json(name = "result")
    val result: List<ResourceSourceItem>? = null
): Response()
