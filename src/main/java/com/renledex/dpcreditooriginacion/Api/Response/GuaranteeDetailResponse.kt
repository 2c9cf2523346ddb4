/*
 * Moshi-mapped envelope holding a single GuaranteeItem under the JSON "result" key, defaulting to
 * null.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.GuaranteeItem
import com.squareup.moshi.Json

data class GuaranteeDetailResponse(
    @field:Json(name = "result") val result: GuaranteeItem? = null
) : Response()
