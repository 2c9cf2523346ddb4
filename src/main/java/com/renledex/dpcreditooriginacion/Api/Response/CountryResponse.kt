/*
 * Moshi maps the JSON "result" array into a list of CountryItem values, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.CountryItem
import com.squareup.moshi.Json

data class CountryResponse(
    @Json(name = "result")
    val result: List<CountryItem>? = null
) : Response()
