/*
 * Request body that nests an application item and an address item; neither is nullable, so both
 * must be supplied.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.renledex.dpcreditooriginacion.Api.Item.AddressItem
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.squareup.moshi.Json

data class ApplicationRequest(

	@Json(name = "application")
	val application: ApplicationItem,

	@Json(name = "address")
	val address: AddressItem
)
