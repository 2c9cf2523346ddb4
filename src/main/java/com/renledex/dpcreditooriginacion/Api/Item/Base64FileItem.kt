/*
 * Wraps a single nullable base64 string read from the JSON key base64.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class Base64FileItem(
    @Json(name = "base64") val base64: String? = null
) : ItemInterface
