/*
 * Moshi-mapped reply whose "result" array becomes a nullable list of SepomexItem, beside the
 * inherited status.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.SepomexItem
import com.squareup.moshi.Json

data class SepomexResponse(
    @Json(name = "result")
    val result: List<SepomexItem>? = null,
): Response()
