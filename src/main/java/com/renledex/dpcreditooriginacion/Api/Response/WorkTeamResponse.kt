/*
 * Moshi-mapped reply that carries a nullable "result" list of WorkTeamItem, plus the inherited
 * status and msn.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.WorkTeamItem
import com.squareup.moshi.Json

data class WorkTeamResponse(
    @field:Json(name = "result")
    val result: List<WorkTeamItem>? = null
): Response()
