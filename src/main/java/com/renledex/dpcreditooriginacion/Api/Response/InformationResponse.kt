/*
 * Carries a single UserItem read from the "result" key, defaulting to null.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.UserItem
import com.squareup.moshi.Json

data class InformationResponse(
    @Json(name = "result") val result: UserItem? = null
): Response()
