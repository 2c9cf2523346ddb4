/*
 * Holds a file type's id, name and hasBack flag, each null when the JSON omits it.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class FileTypeItem (
    @Json(name = "idFileType")    val idFileType    : Int? = null,
    @Json(name = "name")          val name          : String? = null,
    @Json(name = "hasBack")       val hasBack       : Boolean? = null
) : ItemInterface
