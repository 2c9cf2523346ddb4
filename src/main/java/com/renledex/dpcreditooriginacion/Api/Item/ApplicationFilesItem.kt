/*
 * Holds one application file record decoded by Moshi, with each @Json name matching a JSON key.
 * Every field is nullable with a null default, so a key the payload omits comes through as null
 * instead of a value.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ApplicationFilesItem(
    @Json(name = "idFileSubtype") val idFileSubtype: Int? = null,

    @Json(name = "size") val size: Int? = null,

    @Json(name = "fileSubtype") val fileSubtype: String? = null,

    @Json(name = "name") val name: String? = null,

    @Json(name = "registered") val registered: String? = null,

    @Json(name = "idApplicationFile") val idApplicationFile: Int? = null,

    @Json(name = "mimetype") val mimetype: String? = null,

    @Json(name = "fileType") val fileType: String? = null,

    @Json(name = "idFileType") val idFileType: Int? = null,

    @Json(name = "canUpload") val canUpload: Boolean? = null,

    @Json(name = "isCorrect") val isCorrect: Boolean? = null,

    @Json(name = "hasBack") val hasBack: Boolean? = null

) : ItemInterface
