/*
 * Moshi maps an option's id and name, each null when its JSON key is absent.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class OptionItem(
    @Json(name = "idOption") val idOption: Int? = null,
    @Json(name = "name") val name: String? = null
) : ItemInterface {

    /**
     * The object displays as its name alone, and a null name gives the text "null".
     */
    override fun toString(): String = name.toString()
}
