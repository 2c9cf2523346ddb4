/*
 * Extends PersonItem with the cancelled application's id and its cancellation reason as text, both
 * nullable.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class CancelledApplicationItem(
    @Json(name = "cancellationReason") val cancellationReason: String? = null,
    @Json(name = "idApplication") val idApplication: Int? = null
) : PersonItem()
