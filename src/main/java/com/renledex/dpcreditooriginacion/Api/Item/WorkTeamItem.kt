/*
 * Work team decoded from JSON by Moshi.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class WorkTeamItem(
		@Json(name = "idWorkTeam")
		val idWorkTeam: Int? = null,

		@Json(name = "name")
		val name: String? = null
): ItemInterface {
	/**
	 * A null name prints as "null".
	 */
	override fun toString(): String = name.toString()
}
