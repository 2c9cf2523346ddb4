/*
 * Maps the "result" array to a nullable list of MaritalStatusItem entries on the Response type.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.MaritalStatusItem
import com.squareup.moshi.Json

data class MaritalStatusResponse(
    @Json(name = "result") val result: List<MaritalStatusItem>? = null
) : Response()
