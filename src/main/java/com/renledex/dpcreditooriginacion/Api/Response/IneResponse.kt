/*
 * Carries the "result" array, parsed as a nullable list of IneItem records.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.IneItem
import com.squareup.moshi.Json

data class IneResponse(
    @Json(name = "result") val result: List<IneItem>? = null
) : Response()
