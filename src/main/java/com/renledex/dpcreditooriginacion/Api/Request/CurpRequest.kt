/*
 * Request body that wraps a single curp string under the JSON key curp.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class CurpRequest(

	@Json(name = "curp")
	val curp: String? = null
)
