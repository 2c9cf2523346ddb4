/*
 * Extends Response with a nullable list of BranchItem taken from the result key.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.BranchItem
import com.squareup.moshi.Json

data class BranchResponse(
    @Json(name = "result")
    val result: List<BranchItem>? = null
) : Response()
