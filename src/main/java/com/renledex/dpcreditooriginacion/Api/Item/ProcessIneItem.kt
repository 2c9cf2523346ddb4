/*
 * Moshi reads a canCreate flag and a "process" list of ProcessIneDataItem entries from a JSON
 * reply.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ProcessIneItem(
    @Json(name = "canCreate") val canCreate: Boolean? = null,
    @Json(name = "process") val process: List<ProcessIneDataItem>? = null
):ItemInterface
