/*
 * Moshi-parsed product type that pairs an id with a name.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ProductTypeItem(
    @Json(name = "idProductType") val idProductType: Int? = null,
    @Json(name = "name") val name: String? = null
) : ItemInterface {
    /**
     * Yields only the name, or "null" when name is null.
     */
    override fun toString(): String = name.toString()
}
