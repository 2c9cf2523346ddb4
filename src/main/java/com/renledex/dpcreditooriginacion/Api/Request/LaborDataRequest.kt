/*
 * Moshi request body for employment data tied to an application; it extends AddressItem, so any
 * properties AddressItem declares sit alongside these fields.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.renledex.dpcreditooriginacion.Api.Item.AddressItem
import com.squareup.moshi.Json

/**
 * Every property is a nullable var that defaults to null, so an instance can start empty and be
 * filled later; monthsSeniority is a String, while antiquity is an Int.
 */
data class LaborDataRequest(
    @Json(name = "profession") var profession: Int? = null,
    @Json(name = "salary") var salary: Int? = null,
    @Json(name = "phone") var phone: String? = null,
    @Json(name = "antiquity") var antiquity: Int? = null,
    @Json(name = "idApplication") var idApplication: Int? = null,
    @Json(name = "company") var company: String? = null,
    @Json(name = "position") var position: String? = null,
    @Json(name = "monthsSeniority") var monthsSeniority: String? = null,
    @Json(name = "commercialBusiness") var commercialBusiness: Int? = null,
    @Json(name = "extension") var extension: String? = null
): AddressItem()
