/*
 * Record of one how-found-out option, read by Moshi from idHowFoundOut and name.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class HowFoundOutItem(
    @field:Json(name = "idHowFoundOut") val idHowFoundOut: Int? = null,
    @field:Json(name = "name") val name: String? = null
) : ItemInterface {
    override fun toString(): String {
        return name.toString()
    }
}
