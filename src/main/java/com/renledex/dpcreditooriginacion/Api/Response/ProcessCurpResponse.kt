package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ProcessCurpItem
import com.squareup.moshi.Json

// Response for CURP process
data class ProcessCurpResponse(
    @Json(name = "result") val result: ProcessCurpItem? = null
) : Response()
