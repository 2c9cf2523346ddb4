/*
 * Moshi maps JSON for a politically exposed position, its id and name, into this item.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class PositionItem (
    @Json(name = "idPoliticallyExposedPosition") val idPoliticallyExposedPosition: Int? = null,
    @Json(name = "name") val name: String? = null
): ItemInterface
