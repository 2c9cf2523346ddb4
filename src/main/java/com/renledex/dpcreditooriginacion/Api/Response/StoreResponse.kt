/*
 * Moshi-mapped reply whose JSON "result" array becomes a nullable list of StoreItem.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.StoreItem
import com.squareup.moshi.Json

data class StoreResponse(
    @field:Json(name = "result")
    val result: List<StoreItem>? = null
): Response()
