/*
 * Moshi maps the JSON "result" array into a list of CreditProfileItem values, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.CreditProfileItem
import com.squareup.moshi.Json

data class CreditProfileResponse(
    @Json(name = "result")
    val result: List<CreditProfileItem>? = null
) : Response()
