/*
 * Moshi-mapped reply that turns the "result" array into a nullable list of
 * TransactionalFrequencyItem, beside the inherited status fields.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.TransactionalFrequencyItem
import com.squareup.moshi.Json

data class TransactionalFrequencyResponse(
    @field:Json(name = "result")
    val result: List<TransactionalFrequencyItem>? = null
): Response()
