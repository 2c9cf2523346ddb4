/*
 * Moshi-mapped credit type with an id, a name, a request count and a show flag.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class CreditTypeItem(
    @Json(name = "idCreditType") val idCreditType: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "numberOfRequests") val numberOfRequests: Int? = null,
    @Json(name = "show") val show: Boolean? = null): ItemInterface {
    /**
     * Renders just the name, or "null" when it is missing.
     */
    override fun toString(): String {
        return name.toString()
    }
}
