/*
 * Moshi-parsed profession id and name, both null when absent. It does not implement ItemInterface.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ProfessionItem(
    @Json(name = "idProfession") val idProfession: Int? = null,
    @Json(name = "name") val name: String? = null
)
