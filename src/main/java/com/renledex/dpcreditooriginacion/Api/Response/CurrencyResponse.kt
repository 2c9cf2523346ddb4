/*
 * Moshi maps the JSON "result" array into a list of CurrencyItem values, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.CurrencyItem
import com.squareup.moshi.Json

data class CurrencyResponse(
    @Json(name = "result")
    val result: List<CurrencyItem>? = null
) : Response()
