/*
 * Moshi-mapped reply that carries a nullable "result" list of StateItem, plus the inherited status
 * and msn.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.StateItem
import com.squareup.moshi.Json

data class StateResponse(
    @Json(name = "result")
    val result: List<StateItem>? = null
): Response()
