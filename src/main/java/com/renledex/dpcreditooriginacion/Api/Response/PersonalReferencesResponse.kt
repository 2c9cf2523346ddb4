/*
 * Maps the "result" JSON array to a PersonalReferenceItem list, null when the key is missing.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.PersonalReferenceItem
import com.squareup.moshi.Json

data class PersonalReferencesResponse(
    @Json(name = "result") val result: List<PersonalReferenceItem>? = null
): Response()
