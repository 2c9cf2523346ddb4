/*
 * Extends Response with a nullable list of ContractItem, read from the result key.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ContractItem
import com.squareup.moshi.Json

data class ContractResponse(
    @Json(name = "result")
    val result: List<ContractItem>? = null
) : Response()
