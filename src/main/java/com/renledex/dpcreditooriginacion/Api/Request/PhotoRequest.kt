/*
 * Wraps one image string under the JSON key image, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class PhotoRequest(
    @Json(name = "image") val image: String? = null
)
