/*
 * Pairs a file's name and id with its Uri, and every field defaults to null.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import android.net.Uri
import com.squareup.moshi.Json

data class FileItem (
    @Json(name = "name")          val name : String? = null,
    @Json(name = "fileUri")       val fileUri : Uri? = null,
    @Json(name = "id")            val id : Int? = null
) : ItemInterface
