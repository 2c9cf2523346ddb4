/*
 * Moshi-mapped credit profile entry pairing a nullable numeric id with a nullable name.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class CreditProfileItem(
    @Json(name = "idCreditProfile") val idCreditProfile: Int? = null,
    @Json(name = "name") val name: String? = null
): ItemInterface
