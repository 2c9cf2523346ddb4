/*
 * Moshi model pairing a destination resource id with a name; both default to null.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class DestinationResourceItem(
    @Json(name = "idDestinationResource") val idDestinationResource: Int? = null,
    @Json(name = "name") val name: String? = null
): ItemInterface
