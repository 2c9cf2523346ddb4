/*
 * Maps the JSON "result" array to a nullable list of OriginResourceItem on top of the shared
 * Response type.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.OriginResourceItem
import com.squareup.moshi.Json

data class OriginResourceResponse(
    @Json(name = "result") val result: List<OriginResourceItem>? = null
) : Response()
