/*
 * Maps the "result" array to a ProfessionItem list, null when that key is absent.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ProfessionItem
import com.squareup.moshi.Json

data class ProfessionResponse(
    @field:Json(name = "result") val result: List<ProfessionItem>? = null
) : Response()
