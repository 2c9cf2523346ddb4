/*
 * Moshi model of a transactional frequency option, with a nullable id and name; it keeps the
 * default data-class toString.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class TransactionalFrequencyItem(

    @Json(name = "idTransactionalFrequency")
    val idTransactionalFrequency: Int? = null,

    @Json(name = "name")
    val name: String? = null
): ItemInterface
