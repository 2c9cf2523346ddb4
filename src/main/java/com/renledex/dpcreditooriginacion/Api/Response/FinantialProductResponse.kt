/*
 * Moshi maps the JSON "result" array into a list of FinantialProductItem values, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.FinantialProductItem
import com.squareup.moshi.Json

data class FinantialProductResponse(
    @Json(name = "result")
    val result: List<FinantialProductItem>? = null
) : Response()
