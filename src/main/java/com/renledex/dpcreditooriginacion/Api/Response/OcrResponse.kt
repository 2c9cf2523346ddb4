/*
 * Carries a single OcrItem read from the JSON "result" key, defaulting to null.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.OcrItem
import com.squareup.moshi.Json

data class OcrResponse(
    @Json(name = "result") val result: OcrItem? = null
): Response()
