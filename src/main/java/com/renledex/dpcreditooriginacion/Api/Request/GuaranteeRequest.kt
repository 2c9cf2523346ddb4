/*
 * Moshi request body pairing a guarantee with its address; neither property has a default, so both
 * must be supplied.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.renledex.dpcreditooriginacion.Api.Item.AddressGuaranteeItem
import com.renledex.dpcreditooriginacion.Api.Item.GuaranteeItem
import com.squareup.moshi.Json

data class GuaranteeRequest(
    @Json(name = "guarantee") val guarantee: GuaranteeItem,
    @Json(name = "address") val address: AddressGuaranteeItem
)
