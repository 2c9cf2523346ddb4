/*
 * Describes one expected application file type from JSON. When the constructor gets no value for
 * them, hasItems defaults to false and onlyAllowCamera to true; the required flag arrives as a
 * string.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ApplicationFileItem (
    @Json(name = "hasItems")
    val hasItems: Boolean = false,
    @Json(name = "fileType")
    val fileType: String?= null,
    @Json(name = "required")
    val required: String?= null,
    @Json(name = "idFileType")
    val idFileType: Int?= null,
    @Json(name = "guaranteedDocument")
    val guaranteedDocument: Boolean?= null,
    @Json(name = "isMultipleFile")
    val isMultipleFile: Boolean?= null,
    @Json(name = "onlyAllowCamera")
    val onlyAllowCamera: Boolean = true
) : ItemInterface
