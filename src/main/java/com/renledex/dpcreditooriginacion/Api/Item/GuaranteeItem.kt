/*
 * Mutable guarantee record mapped by Moshi that adds application, relationship, phone, domicile
 * time, address and two profiling-process fields to the PersonItem base it extends.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

/**
 * Every property is a nullable var that defaults to null, so the record can be built with no
 * arguments and filled in later.
 */
data class GuaranteeItem(
    @Json(name = "idGuarantee") var idGuarantee: Int? = null,
    @Json(name = "idApplication") var idApplication: Int? = null,
    @Json(name = "idRelationship") var idRelationship: Int? = null,
    @Json(name = "officePhone") var officePhone: String? = null,
    @Json(name = "extension") var extension: String? = null,
    @Json(name = "monthsDomicile") var monthsDomicile: Int? = null,
    @Json(name = "yearsDomicile") var yearsDomicile: Int? = null,
    @Json(name = "relationship") var relationship: String? = null,
    @Json(name = "address") var address: AddressItem? = null,
    @Json(name = "processCurp") var processCurp: ProfilingProcessItem? = null,
    @Json(name = "processIne") var processIne: ProfilingProcessItem? = null
) : PersonItem()
