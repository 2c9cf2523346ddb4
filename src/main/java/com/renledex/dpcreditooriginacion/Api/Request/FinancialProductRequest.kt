/*
 * Request body that pairs an application id with a product id.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class FinancialProductRequest(

	@Json(name = "idApplication")
	val idApplication: Int? = null,

	@Json(name = "idProduct")
	val idProduct: Int? = null
)
