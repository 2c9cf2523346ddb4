/*
 * Holds the ProcessPldItem decoded from the "result" key, null when that key is absent.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ProcessPldItem
import com.squareup.moshi.Json

data class ProcessPldResponse(
    @Json(name = "result") val result: ProcessPldItem? = null
) : Response()
