/*
 * Pairs a relationship id with its name for Moshi decoding, both nullable.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class RelationshipItem(
    @Json(name = "idRelationship")
    val idRelationship: Int? = null,
    @Json(name = "name")
    val name: String? = null
): ItemInterface {
    /**
     * Returns only the name, so a null name becomes the text "null".
     */
    override fun toString(): String {
        return name.toString()
    }
}
