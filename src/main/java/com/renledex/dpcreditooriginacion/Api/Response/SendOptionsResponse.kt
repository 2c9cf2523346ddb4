/*
 * Moshi-mapped reply that turns the JSON "result" array into a nullable list of SendOptionsItem.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.SendOptionsItem
import com.squareup.moshi.Json

data class SendOptionsResponse(
    @field:Json(name = "result")
    val result: List<SendOptionsItem>? = null,
): Response()
