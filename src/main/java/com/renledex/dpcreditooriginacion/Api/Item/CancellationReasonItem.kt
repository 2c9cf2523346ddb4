/*
 * Maps a cancellation reason's id and name from JSON, both nullable and defaulting to null.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class CancellationReasonItem(
    @Json(name = "idCancellationReason")
    val idCancellationReason: Int? = null,

    @Json(name = "name")
    val name: String? = null
) : ItemInterface
