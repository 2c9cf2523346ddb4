/*
 * Pairs a send-option id with its name, each nullable and null by default in Moshi decoding.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class SendOptionsItem(
        @Json(name = "idSendOption")
        val idSendOption : Int? = null,
        @Json(name = "name")
        val name: String? =  null
): ItemInterface
