/*
 * Login body that carries the username and password under their Moshi-mapped JSON keys.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class AuthenticationRequest(

	@Json(name = "password")
	val password: String? = null,

	@Json(name = "username")
	val username: String? = null
)
