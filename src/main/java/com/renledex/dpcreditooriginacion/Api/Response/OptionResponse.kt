/*
 * Moshi-mapped wrapper that exposes the JSON "result" array as a nullable list of OptionItem.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.OptionItem
import com.squareup.moshi.Json

data class OptionResponse(
    @Json(name = "result") val result: List<OptionItem>? = null
) : Response()
