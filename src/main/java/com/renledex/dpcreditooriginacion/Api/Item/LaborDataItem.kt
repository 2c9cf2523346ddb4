/*
 * Holds one employment record parsed from JSON by Moshi, with each property bound to the key named
 * in its @Json annotation.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. The address fields from zipcode through settlement are var and can be reassigned
 * after parsing; all other fields are val.
 */
data class LaborDataItem(
        @Json(name = "profession") val profession: Int? = null,
        @Json(name = "phone") val phone: String? = null,
        @Json(name = "antiquity") val antiquity: Int? = null,
        @Json(name = "registered") val registered: String? = null,
        @Json(name = "company") val company: String? = null,
        @Json(name = "position") val position: String? = null,
        @Json(name = "salary") val salary: Int? = null,
        @Json(name = "status") val status: Int? = null,
        @Json(name = "zipcode") var zipcode: String? = null,
        @Json(name = "city") var city: String? = null,
        @Json(name = "street") var street: String? = null,
        @Json(name = "houseNumber") var houseNumber: String? = null,
        @Json(name = "neighborhood") var neighborhood: String? = null,
        @Json(name = "state") var state: String? = null,
        @Json(name = "apartmentNumber") var apartmentNumber: String? = null,
        @Json(name = "settlement") var settlement: String? = null,
        @Json(name = "extension") val extension: String? = null,
        @Json(name = "monthsSeniority") val monthsSeniority: String? = null,
        @Json(name = "commercialBusiness") val commercialBusiness: Int? = null,
        @Json(name = "canEditSalary") val canEditSalary: Boolean? = null,
        @Json(name = "canEditPosition") val canEditPosition: Boolean? = null
)
