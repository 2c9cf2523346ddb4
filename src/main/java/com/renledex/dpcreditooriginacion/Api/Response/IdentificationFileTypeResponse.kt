/*
 * Wraps a reply whose "result" array becomes a nullable list of IdentificationFileTypeItem,
 * extending the shared Response type.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.IdentificationFileTypeItem
import com.squareup.moshi.Json

data class IdentificationFileTypeResponse(
    @Json(name = "result") val result: List<IdentificationFileTypeItem>? = null
) : Response()
