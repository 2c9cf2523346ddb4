/*
 * Maps a branch's id and name from JSON.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class BranchItem(
    @Json(name = "idBranch")
    val idBranch: Int? = null,

    @Json(name = "name")
    val name: String? = null
) : ItemInterface {

    /**
     * A null name prints as the text null.
     */
    override fun toString() = name.toString()

}
