/*
 * Moshi-mapped credit history result carrying a score, folio, status flags, balances and business
 * details.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class CreditHistoryDataItem(
    @Json(name = "number") val number: String? = null,
    @Json(name = "score") val score: Any? = null,
    @Json(name = "idProcessCreditHistory") val idProcessCreditHistory: Int? = null,
    @Json(name = "resultString") val resultString: String? = null,
    @Json(name = "folio") val folio: Any? = null,
    @Json(name = "registered") val registered: String? = null,
    @Json(name = "canCancel") val canCancel: Boolean? = null,
    @Json(name = "canResend") val canResend: Boolean? = null,
    @Json(name = "businessType") val businessType: String? = null,
    @Json(name = "mopValue") val mopValue: Int? = null,
    @Json(name = "currentBalance") val currentBalance: Double? = null,
    @Json(name = "totalAmount") val totalAmount: Double? = null,
    @Json(name = "hasCommercialDemand") val hasCommercialDemand: Boolean? = null
): ItemInterface
