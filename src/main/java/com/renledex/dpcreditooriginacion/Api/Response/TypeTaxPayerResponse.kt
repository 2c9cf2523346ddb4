/*
 * Moshi-mapped reply whose "result" array becomes a nullable list of TypeTaxPayerItem.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.TypeTaxPayerItem
import com.squareup.moshi.Json

data class TypeTaxPayerResponse(
    @Json(name = "result")
    val result: List<TypeTaxPayerItem>? = null
): Response()
