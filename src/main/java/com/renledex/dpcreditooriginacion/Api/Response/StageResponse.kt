/*
 * Here "result" is a single StageItem object rather than a list, and it defaults to null.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.StageItem
import com.squareup.moshi.Json

data class StageResponse(
     @Json(name = "result")
     val result: StageItem? = null,
): Response()
