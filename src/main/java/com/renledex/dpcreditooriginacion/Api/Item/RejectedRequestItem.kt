/*
 * Decodes a rejection, as a raw reason and a reason string, with its application id, and extends
 * PersonItem.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class RejectedRequestItem(
    @Json(name = "reasonRejection")
    val reasonRejection: String? = null,

    @Json(name = "idApplication")
    val idApplication: Int? = null,

    @Json(name = "reasonRejectionString")
    val reasonRejectionString: String? = null
):PersonItem()
