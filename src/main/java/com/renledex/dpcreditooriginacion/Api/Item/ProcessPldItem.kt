/*
 * Moshi-parsed response pairing a canCreate flag with its list of process records.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ProcessPldItem(
    @Json(name = "canCreate") val canCreate: Boolean? = null,
    @Json(name = "process") val process: List<ProcessPldDataItem>? = null
) : ItemInterface
