/*
 * Moshi maps the JSON "result" array into a list of DestinationResourceItem values, null by
 * default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.DestinationResourceItem
import com.squareup.moshi.Json

data class DestinationResourceResponse(
    @Json(name = "result")
    val result: List<DestinationResourceItem>? = null
) : Response()
