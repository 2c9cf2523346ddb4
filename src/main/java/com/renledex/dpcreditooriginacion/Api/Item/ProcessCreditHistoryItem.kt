/*
 * Moshi reads a canCreate flag and, under the key "process", a list of CreditHistoryDataItem
 * entries.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ProcessCreditHistoryItem(
    @Json(name = "canCreate") val canCreate: Boolean? = null,
    @Json(name = "process") val process: List<CreditHistoryDataItem>? = null
): ItemInterface
