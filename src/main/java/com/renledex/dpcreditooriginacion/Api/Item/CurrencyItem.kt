/*
 * Moshi model pairing a currency id with a name, both nullable.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class CurrencyItem(
    @Json(name = "idCurrency") val idCurrency: Int? = null,
    @Json(name = "name") val name: String? = null
): ItemInterface
