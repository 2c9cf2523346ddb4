/*
 * Decodes "result" into a ProcessCurpItem, the same item type the CURP process response uses; null
 * if absent.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ProcessCurpItem
import com.squareup.moshi.Json

data class ProcessGuaranteeCurpResponse(
    @field:Json(name = "result") val result: ProcessCurpItem? = null
) : Response()
