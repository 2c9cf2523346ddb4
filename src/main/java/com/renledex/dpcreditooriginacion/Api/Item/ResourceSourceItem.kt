/*
 * Pairs a resource-source id with a name; Moshi leaves either one null when its key is missing.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ResourceSourceItem(
        @Json(name = "idResourceSource")
        val idResourceSource : Int? = null,
        @Json(name = "name")
        val name: String? = null
) : ItemInterface
