/*
 * Describes a file subtype carrying its own id, a name, the idFileType key also used by
 * FileTypeItem, and a hasBack flag.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

/**
 * All fields default to null, so JSON keys that are absent stay null.
 */
data class FileSubtypeItem (
    @Json(name = "idFileSubtype") val idFileSubtype : Int? = null,
    @Json(name = "name")          val name          : String? = null,
    @Json(name = "idFileType")    val idFileType    : Int? = null,
    @Json(name = "hasBack")       val hasBack       : Boolean? = null
) : ItemInterface
