/*
 * Moshi-mapped envelope holding a single LaborDataItem under "result", which is null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.LaborDataItem
import com.squareup.moshi.Json

data class LaborDataResponse(
    @Json(name = "result") val result: LaborDataItem? = null
): Response()
