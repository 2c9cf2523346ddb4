/*
 * Moshi-mapped reply whose JSON "result" array becomes a nullable list of RelationshipItem.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.RelationshipItem
import com.squareup.moshi.Json

data class RelationshipResponse(
    @Json(name = "result")
    val result: List<RelationshipItem>? = null
): Response()
