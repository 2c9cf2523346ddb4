/*
 * Moshi request body with one optional email field, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class RestorePasswordPinRequest(
    @Json(name = "email") val email: String? = null,
)
