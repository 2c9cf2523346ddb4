/*
 * Holds one ProfilingQuestItem object from "result", not a list; null if the key is missing.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ProfilingQuestItem
import com.squareup.moshi.Json

data class ProfilingQuestResponse(
    @field:Json(name = "result") val result: ProfilingQuestItem? = null
): Response()
