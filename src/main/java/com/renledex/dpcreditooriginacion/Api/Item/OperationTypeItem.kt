/*
 * Moshi maps an operation type's id and name, each null when its JSON key is absent.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class OperationTypeItem(
    @Json(name = "idOperationType") val idOperationType: Int? = null,
    @Json(name = "name") val name: String? = null
) : ItemInterface
