/*
 * Here "result" is a single WarningMessagesItem object rather than a list, and it may stay null.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.WarningMessagesItem
import com.squareup.moshi.Json

data class WarningMessagesResponse(
    @Json(name = "result")
    val result: WarningMessagesItem? = null
): Response()
