/*
 * Request body that pairs an application id with a credit profile id.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class EvaluateRequest(

	@Json(name = "idCreditProfile")
	val idCreditProfile: Int? = null,

	@Json(name = "idApplication")
	val idApplication: Int? = null
)
