/*
 * Carries a transactional profile between Kotlin and JSON through Moshi. It holds numeric ids and
 * amounts, free-text descriptions, three nested objects and two Boolean edit flags. Every property
 * is nullable and defaults to null, so callers can build a partial object with named arguments.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class TransactionalProfileItem(

    @Json(name = "isPersonPep")
    val isPersonPep: Int?=null,

    @Json(name = "idResourceSource")
    val idResourceSource: Int?=null,

    @Json(name = "bankTransfer")
    val bankTransfer: Int?=null,

    @Json(name = "checkPayments")
    val checkPayments: Int?=null,

    @Json(name = "idEconomicActivity")
    val idEconomicActivity: Int?=null,

    @Json(name = "economicActivityDescription")
    val economicActivityDescription: String?=null,

    @Json(name = "averageMonthlyOperations")
    val averageMonthlyOperations: Int?=null,

    @Json(name = "cashPayments")
    val cashPayments: Int?=null,

    @Json(name = "cashReason")
    val cashReason: String?=null,

    @Json(name = "cashEstimatedMonthlyAmount")
    val cashEstimatedMonthlyAmount: Double?=null,

    @Json(name = "idCurrency")
    val idCurrency: Int?=null,

    @Json(name = "isPepFamily")
    val isPepFamily: Int?=null,

    @field:Json(name = "idOperationType")
    val idOperationType: Int?=null,

    @field:Json(name = "idTransactionalFrequency")
    val idTransactionalFrequency: Int?=null,

    @Json(name = "idOriginResource")
    val idOriginResource: Int?=null,

    @Json(name = "idDestinationResource")
    val idDestinationResource: Int?=null,

    @Json(name = "cardPayments")
    val cardPayments: Int?=null,

    @Json(name = "maximumMonthlyAmount")
    val maximumMonthlyAmount: Int?=null,

    @Json(name = "monthlyIncome")
    val monthlyIncome: Int?=null,


    @Json(name = "pepData")
    val pepData : PepDataItem?=null,

    @Json(name = "familyPepData")
    val familyPepData: FamilyPepItem?=null,

    @Json(name = "resourceSourceData")
    val resourceSourceData: PersonItem?=null,

    @Json(name = "canEditMonthlyIncome")
    val canEditMonthlyIncome:Boolean?=null,
    @Json(name = "canEditEconomicActivityDescription")
    val canEconomicActivityDescription:Boolean?=null

)
