/*
 * Moshi model of a state, read from the JSON keys idState and name; both fields are nullable and
 * default to null.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class StateItem (

    @Json(name = "idState")
    val idState: Int? = null,

    @Json(name = "name")
    val name: String? = null

): ItemInterface {
    /**
     * Shows only the name, so a state with no name is shown as the text "null" instead of the full
     * data-class dump.
     */
    override fun toString(): String {
        return this.name.toString()
    }
}
