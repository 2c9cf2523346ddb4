package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ProcessIneItem
import com.squareup.moshi.Json

// Response for INE process
data class ProcessIneResponse(
    @Json(name = "result") val result: ProcessIneItem? = null
) : Response()
