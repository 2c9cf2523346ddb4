/*
 * Maps the "result" array to a nullable list of NationalityItem entries on the Response type.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.NationalityItem
import com.squareup.moshi.Json

data class NationalityResponse(
    @Json(name = "result") val result: List<NationalityItem>? = null
) : Response()
