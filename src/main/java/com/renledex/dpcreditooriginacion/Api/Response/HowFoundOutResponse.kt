/*
 * Moshi-mapped wrapper that exposes the "result" array as a nullable list of HowFoundOutItem.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.HowFoundOutItem
import com.squareup.moshi.Json

data class HowFoundOutResponse(
    @field:Json(name = "result") val result: List<HowFoundOutItem>? = null
) : Response()
