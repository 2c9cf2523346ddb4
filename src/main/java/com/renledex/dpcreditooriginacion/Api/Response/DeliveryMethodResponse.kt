/*
 * Moshi maps the JSON "result" array, named by an annotation on the field, into DeliveryMethodItem
 * values, null by default.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.DeliveryMethodItem
import com.squareup.moshi.Json

data class DeliveryMethodResponse(
    @field:Json(name = "result")
    val result: List<DeliveryMethodItem>? = null
) : Response()
