/*
 * Adds years and months of seniority to the address fields, both nullable, read from JSON.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class AddressGuaranteeItem (
    @Json(name = "yearsSeniority")
    var yearsSeniority: Int? = null,
    @Json(name = "monthsSeniority")
    var monthsSeniority: Int? = null
) : AddressItem()
