/*
 * Unlike the other Process responses, "result" here is a ProcessSignItem list, null when missing.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ProcessSignItem
import com.squareup.moshi.Json

data class ProcessSignResponse(
    @Json(name = "result") val result: List<ProcessSignItem>? = null
) : Response()
