/*
 * Password change body that carries the current password, the new password and its confirmation,
 * each under its JSON key.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class ChangePasswordRequest(

	@Json(name = "currentPassword")
	val currentPassword: String? = null,

	@Json(name = "newPassword")
	val newPassword: String? = null,

	@Json(name = "confirmPassword")
	val confirmPassword: String? = null
)
