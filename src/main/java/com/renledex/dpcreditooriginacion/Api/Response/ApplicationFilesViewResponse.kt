/*
 * Extends Response with a single ApplicationFilesViewItem, not a list, read from result and
 * defaulting to null.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ApplicationFilesViewItem
import com.squareup.moshi.Json

data class ApplicationFilesViewResponse(
    @Json(name = "result")
    val result: ApplicationFilesViewItem? = null
) : Response()
