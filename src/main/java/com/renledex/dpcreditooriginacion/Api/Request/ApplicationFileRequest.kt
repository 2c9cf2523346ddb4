/*
 * Request body that carries base64-encoded files for one application, sorted by file type and
 * subtype and optionally tied to a guarantee.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.renledex.dpcreditooriginacion.Api.Item.Base64FileItem
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers set only the ids that apply.
 */
data class ApplicationFileRequest(

	@Json(name = "idFileSubtype")
	val idFileSubtype: Int? = null,

	@Json(name = "files")
	val files: List<Base64FileItem>? = null,

	@Json(name = "idApplication")
	val idApplication: Int? = null,

	@Json(name = "idFileType")
	val idFileType: Int? = null,

	@Json(name = "idGuaranteedDocument")
	val idGuaranteedDocument: Int? = null,

	@Json(name = "idGuarantee")
	val idGuarantee: Int? = null
)
