/*
 * Moshi model of a store, keyed by idStore, whose name serves as its display text.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class StoreItem (
    @Json(name = "idStore")
    val idStore: Int? = null,

    @Json(name = "name")
    val name: String? = null
): ItemInterface{
    /**
     * Because name is nullable, a missing name yields the literal string "null".
     */
    override fun toString(): String {
        return this.name.toString()
    }
}
