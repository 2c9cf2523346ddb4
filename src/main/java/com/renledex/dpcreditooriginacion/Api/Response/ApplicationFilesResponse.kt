/*
 * Extends Response with a nullable list of ApplicationFilesItem, mapped by Moshi from the result
 * key.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ApplicationFilesItem
import com.squareup.moshi.Json

data class ApplicationFilesResponse(
    @Json(name = "result")
    val result: List<ApplicationFilesItem>? = null
) : Response()
