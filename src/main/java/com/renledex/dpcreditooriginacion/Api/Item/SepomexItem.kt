/*
 * Holds one Moshi-decoded location record: a numeric zipcode with its city, neighborhood, state
 * and settlement, all nullable.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class SepomexItem(
        @Json(name = "zipcode")
        val zipcode: Int? = null,
        @Json(name = "city")
        val city: String? = null,
        @Json(name = "neighborhood")
        val neighborhood: String? = null,
        @Json(name = "state")
        val state: String? = null,
        @Json(name = "settlement")
        val settlement: String? = null
): ItemInterface {
    /**
     * Returns the neighborhood alone and leaves out the zipcode, city and state; a null
     * neighborhood gives the text "null".
     */
    override fun toString(): String {
        return neighborhood.toString()
    }
}
