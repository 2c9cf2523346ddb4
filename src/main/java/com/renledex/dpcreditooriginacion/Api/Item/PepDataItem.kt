/*
 * Moshi maps a politically exposed position entry. It holds the position id, the country id, and
 * start and end dates kept as raw strings. Every field is mutable and nullable.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class PepDataItem(
    @Json(name = "idPoliticallyExposedPosition") var idPoliticallyExposedPosition: Int? = null,
    @Json(name = "idCountry") var idCountry: Int? = null,
    @Json(name = "startDate") var startDate: String? = null,
    @Json(name = "endDate") var endDate: String? = null

) : ItemInterface
