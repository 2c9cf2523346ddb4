/*
 * Request body that sends an application id with an optional text note.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class ApplicationProcessRequest(

	@Json(name = "idApplication")
	val idApplication: Int? = null,

	@Json(name = "note")
	val note: String? = null
)
