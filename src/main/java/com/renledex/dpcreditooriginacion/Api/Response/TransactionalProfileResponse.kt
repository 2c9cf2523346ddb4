/*
 * Here "result" holds one TransactionalProfileItem object rather than a list, and it defaults to
 * null.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.TransactionalProfileItem
import com.squareup.moshi.Json

data class TransactionalProfileResponse(
    @Json(name = "result")
    val result: TransactionalProfileItem? = null
): Response()
