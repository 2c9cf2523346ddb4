/*
 * Moshi-mapped country entry with an id and a name.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class CountryItem(
    @Json(name = "idCountry") val idCountry: Int? = null,
    @Json(name = "name") val name: String? = null): ItemInterface {
    /**
     * Shows only the name; a null name yields the text "null".
     */
    override fun toString(): String {
        return name.toString()
    }
}
