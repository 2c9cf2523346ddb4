/*
 * Moshi request body pairing a pin with newPassword and confirmPassword; all three are nullable
 * and default to null.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class RestorePasswordRequest(
    @Json(name = "pin") val pin: String? = null,
    @Json(name = "newPassword") val newPassword: String? = null,
    @Json(name = "confirmPassword") val confirmPassword: String? = null,
)
