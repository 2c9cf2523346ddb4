/*
 * Moshi model pairing an economic activity id with a name; both default to null.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class EconomicActivityItem(
    @Json(name = "idEconomicActivity") val idEconomicActivity: Int? = null,
    @Json(name = "name") val name: String? = null
): ItemInterface
