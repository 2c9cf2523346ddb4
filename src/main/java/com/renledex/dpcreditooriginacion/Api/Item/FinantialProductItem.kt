/*
 * Maps a product's id and name from JSON, and either stays null when absent.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class FinantialProductItem (
    @Json(name = "idProduct")   val idProduct : Int? = null,
    @Json(name = "name")        val name      : String? = null
) : ItemInterface
