/*
 * Identification file subtype record read by Moshi; hasBack is nullable, so a missing key gives
 * null, not false.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class IdentificationFileTypeItem(
    @Json(name = "idFileSubtype") val idFileSubtype: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "hasBack") val hasBack: Boolean? = null
) : ItemInterface
