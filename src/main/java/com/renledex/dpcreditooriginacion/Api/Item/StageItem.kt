/*
 * Moshi model pairing an optional fixed-stage block with an optional list of dynamic stages, both
 * null when not given.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class StageItem (
    @Json(name = "fixed") val fixed: FixedStagesItem? = null,
    @Json(name = "dynamics") val dynamics: List<DynamicsStagesItem>? = null
): ItemInterface
