/*
 * Moshi record holding a single nullable code string.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class IdentityProcessesItem(
    @Json(name = "code") val code: String? = null
) : ItemInterface
