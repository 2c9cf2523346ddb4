/*
 * Moshi-mapped record of a comment with its responsible party, stages, date and text.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

/**
 * Absent JSON keys leave fields null.
 */
data class CommentItem(
    @field:Json(name = "responsible") val responsible: String? = null,
    @field:Json(name = "stageOrigin") val stageOrigin: String? = null,
    @field:Json(name = "stageDestination") val stageDestination: String? = null,
    @field:Json(name = "date") val date: String? = null,
    @field:Json(name = "comment") val comment: String? = null
): ItemInterface
