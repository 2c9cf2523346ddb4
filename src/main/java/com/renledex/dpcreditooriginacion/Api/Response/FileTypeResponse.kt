/*
 * Moshi maps the JSON "result" array into a list of FileTypeItem values, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.FileTypeItem
import com.squareup.moshi.Json

data class FileTypeResponse(
    @Json(name = "result")
    val result: List<FileTypeItem>? = null
) : Response()
