/*
 * Maps the JSON "result" array to a nullable list of GuaranteeItem entries on the shared Response
 * type.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.GuaranteeItem
import com.squareup.moshi.Json

data class GuaranteeResponse(
    @Json(name = "result") val result: List<GuaranteeItem>? = null
): Response()
