/*
 * Moshi request body with one optional googleToken field, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class RegisterRequest(
    @Json(name = "googleToken") val googleToken: String? = null,
)
