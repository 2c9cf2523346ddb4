/*
 * Extends Response with a nullable list of CancellationReasonItem, named result through a
 * field-targeted Json annotation.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.CancellationReasonItem
import com.squareup.moshi.Json

data class CancellationReasonResponse(
    @field:Json(name = "result")
    val result: List<CancellationReasonItem>? = null
) : Response()
