/*
 * Moshi maps the JSON "result" array into a list of CreditTypeItem values, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.CreditTypeItem
import com.squareup.moshi.Json

data class CreditTypeResponse(
    @Json(name = "result")
    val result: List<CreditTypeItem>? = null
) : Response()
