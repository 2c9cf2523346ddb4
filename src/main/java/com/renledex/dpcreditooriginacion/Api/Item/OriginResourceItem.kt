/*
 * Moshi maps an origin resource's id and name, each left null when the JSON omits it.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class OriginResourceItem(
    @Json(name = "idOriginResource") val idOriginResource: Int? = null,
    @Json(name = "name") val name: String? = null
) : ItemInterface
