/*
 * Moshi model of a stage: its id, name and a total, each nullable.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class DynamicsStagesItem(
    @Json(name = "total") val total: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "idStage") val idStage: Int? = null
): ItemInterface
