/*
 * Maps the "result" array to a ProductTypeItem list; a missing key leaves it null.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.ProductTypeItem
import com.squareup.moshi.Json

data class ProductTypeResponse(
    @field:Json(name = "result") val result: List<ProductTypeItem>? = null
) : Response()
