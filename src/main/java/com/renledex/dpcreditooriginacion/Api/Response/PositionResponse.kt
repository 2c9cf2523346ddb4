/*
 * Maps the "result" array to a PositionItem list, null when "result" is absent.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.PositionItem
import com.squareup.moshi.Json

data class PositionResponse(
    @Json(name = "result") val result: List<PositionItem>? = null
) : Response()
