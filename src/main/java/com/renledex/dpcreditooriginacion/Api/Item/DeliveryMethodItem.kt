/*
 * Moshi model of a delivery method's id and name, both nullable.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class DeliveryMethodItem(
    @Json(name = "idDeliveryMethod") val idDeliveryMethod: Int? = null,
    @Json(name = "name") val name: String? = null
): ItemInterface {
    /**
     * Returns only the name; a null name gives the text "null".
     */
    override fun toString(): String{
        return name.toString()
    }
}
