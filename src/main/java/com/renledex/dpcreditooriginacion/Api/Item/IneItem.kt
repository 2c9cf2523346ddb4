/*
 * Type id and name pair; it does not implement ItemInterface.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class IneItem(
    @Json(name = "idType") val idType: Int? = null,
    @Json(name = "name") val name: String? = null
)
