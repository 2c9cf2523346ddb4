/*
 * Moshi maps the JSON "result" array into a list of GenderItem values, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.GenderItem
import com.squareup.moshi.Json

data class GenderResponse(
    @Json(name = "result")
    val result: List<GenderItem>? = null
) : Response()
