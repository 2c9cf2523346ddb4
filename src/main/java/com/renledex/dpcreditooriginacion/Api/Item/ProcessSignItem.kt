/*
 * Holds one signing process record that Moshi parses from JSON: its id, signed state, contract,
 * result text, signature and cancel and resend flags. Every field defaults to null when absent.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ProcessSignItem(
    @Json(name = "idProcessSign") val idProcessSign: Int? = null,
    @Json(name = "isSigned") val isSigned: Boolean? = null,
    @Json(name = "contract") val contract: String? = null,
    @Json(name = "resultString") val resultString: String? = null,
    @Json(name = "registered") val registered: String? = null,
    @Json(name = "signature") val signature: String? = null,
    @Json(name = "canCancel") val canCancel: Boolean? = null,
    @Json(name = "canResend") val canResend: Boolean? = null
) : ItemInterface
