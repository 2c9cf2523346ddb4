/*
 * Holds a single ProcessCreditHistoryItem decoded from "result", or null if that key is missing.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ProcessCreditHistoryItem
import com.squareup.moshi.Json

data class ProcessCreditHistoryResponse(
    @Json(name = "result") val result: ProcessCreditHistoryItem? = null
): Response()
