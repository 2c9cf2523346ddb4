/*
 * Wraps a single PersonalReferenceInfoItem from "result", null if absent; as a plain class, equals
 * compares identity.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.PersonalReferenceInfoItem
import com.squareup.moshi.Json

class PersonalReferencesInfoResponse(
    @Json(name = "result") val result: PersonalReferenceInfoItem? = null
): Response()
