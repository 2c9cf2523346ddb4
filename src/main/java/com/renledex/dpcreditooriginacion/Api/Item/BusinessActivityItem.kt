/*
 * Maps a business activity id and name; it implements no ItemInterface.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class BusinessActivityItem(
    @Json(name = "idBusinessActivity") val idBusinessActivity: Int? = null,
    @Json(name = "name") val name: String? = null
)
