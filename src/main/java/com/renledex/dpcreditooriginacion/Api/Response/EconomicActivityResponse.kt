/*
 * Moshi maps the JSON "result" array into a list of EconomicActivityItem values, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.EconomicActivityItem
import com.squareup.moshi.Json

data class EconomicActivityResponse(
    @Json(name = "result")
    val result: List<EconomicActivityItem>? = null
) : Response()
