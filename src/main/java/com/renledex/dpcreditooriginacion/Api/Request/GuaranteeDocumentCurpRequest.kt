/*
 * Moshi request body carrying an application id, a guarantee id, a CURP process id and a document
 * string, each nullable and defaulting to null.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.squareup.moshi.Json

/**
 * The Json annotations here target the backing fields through the field use-site, while the
 * sibling request classes annotate the properties without a target.
 */
data class GuaranteeDocumentCurpRequest(
    @field:Json(name = "idApplication") val idApplication: Int? = null,
    @field:Json(name = "idGuarantee") val idGuarantee: Int? = null,
    @field:Json(name = "idProcessCurp") val idProcessCurp: Int? = null,
    @field:Json(name = "document") val document: String? = null
): ItemInterface
