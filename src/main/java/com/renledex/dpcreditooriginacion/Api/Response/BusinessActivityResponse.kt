/*
 * Extends Response with a nullable BusinessActivityItem list; its Json name is placed on the
 * backing field.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.BusinessActivityItem
import com.squareup.moshi.Json

data class BusinessActivityResponse(
    @field:Json(name = "result")
    val result: List<BusinessActivityItem>? = null
) : Response()
