/*
 * Moshi reads canCreate and a CurpDataItem list from JSON; unlike its data-class siblings, this
 * class is open.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

open class ProcessCurpItem(
    @Json(name = "canCreate") val canCreate: Boolean? = null,
    @Json(name = "process") val process: List<CurpDataItem>? = null
): ItemInterface
