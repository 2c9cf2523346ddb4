/*
 * Moshi maps the JSON "result" array into a list of FileSubtypeItem values, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.FileSubtypeItem
import com.squareup.moshi.Json

data class FileSubtypeResponse(
    @Json(name = "result")
    val result: List<FileSubtypeItem>? = null
) : Response()
