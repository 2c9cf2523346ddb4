/*
 * Warning payload from JSON: one text field and an optional message list.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class WarningMessagesItem(
		@Json(name = "msn")
		val msn: String? = null,

		@Json(name = "messages")
		val messages: List<String>? = null
): ItemInterface
