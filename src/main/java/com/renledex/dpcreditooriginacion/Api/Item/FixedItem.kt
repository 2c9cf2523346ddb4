/*
 * Wraps one nullable total, which FixedStagesItem uses once for each stage.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class FixedItem (
    @Json(name = "total") val total: Int? = null
) : ItemInterface
