/*
 * Groups parsed OCR output: a nullable person, address and thumb string.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class OcrItem(
        @Json(name = "person") val person: PersonItem? =null,
        @Json(name = "address") val address: AddressItem? =null,
        @Json(name = "thumb") val thumb: String? =null
):ItemInterface
