/*
 * Moshi request body that names a guarantee within an application by two nullable ids.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.squareup.moshi.Json

data class GuaranteeProcessRequest(
    @Json(name = "idApplication") val idApplication: Int? = null,
    @Json(name = "idGuarantee") val idGuarantee: Int? = null
): ItemInterface
