/*
 * Groups four FixedItem totals under the JSON keys profiling, authorization, formalization and
 * activation, and any stage missing from the JSON stays null.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class FixedStagesItem (
    @Json(name = "profiling")     val profiling       : FixedItem? = null,
    @Json(name = "authorization") val authorization   : FixedItem? = null,
    @Json(name = "formalization") val formalization   : FixedItem? = null,
    @Json(name = "activation")    val activation      : FixedItem? = null
) : ItemInterface
