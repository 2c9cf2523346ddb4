/*
 * Maps the "result" array to a nullable list of OperationTypeItem entries, extending the Response
 * type.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.OperationTypeItem
import com.squareup.moshi.Json

data class OperationTypeResponse(
    @Json(name = "result") val result: List<OperationTypeItem>? = null
) : Response()
