/*
 * Pairs a file's base64-encoded content with its type, both nullable JSON fields.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ApplicationFilesViewItem(
    @Json(name = "base64") val base64: String? = null,

    @Json(name = "type") val type: String? = null

) : ItemInterface
