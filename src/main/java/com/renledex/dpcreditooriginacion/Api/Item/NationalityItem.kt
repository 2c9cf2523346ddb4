/*
 * Maps one nationality option, an id and name, from JSON.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class NationalityItem (
        @Json(name = "idNationality") val idNationality: Int? =null,
        @Json(name = "name") val name: String? =null
):ItemInterface {
    /**
     * Shows the name; a null name prints "null".
     */
    override fun toString(): String {
        return name.toString()
    }
}
