/*
 * Gender record that Moshi reads from the JSON keys idGender and name.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class GenderItem(
    @Json(name = "idGender") val idGender: Int? = null,
    @Json(name = "name") val name: String? = null
) : ItemInterface {
    /**
     * A null name prints as the text "null", not an empty string.
     */
    override fun toString(): String {
        return name.toString()
    }
}
