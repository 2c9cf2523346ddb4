/*
 * Holds one profiling-process entry decoded by Moshi; each JSON key maps to a nullable property
 * that stays null when the key is absent.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ProfilingProcessItem(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "id")
        val id: Int? = null,
        @Json(name= "canRegister")
        val canRegister: Boolean? = null,
        @Json(name = "status")
        val status:Int? = null

) : ItemInterface
