/*
 * Holds the transactional profile data sent for a credit application as a JSON request body, with
 * each property mapped to its JSON key through Moshi's Json annotation. It covers where resources
 * come from and go to, payment channels, economic activity, cash use, currency, frequency, monthly
 * amounts and politically exposed person flags. It also nests PEP, family PEP and resource-source
 * person objects.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.renledex.dpcreditooriginacion.Api.Item.FamilyPepItem
import com.renledex.dpcreditooriginacion.Api.Item.PepDataItem
import com.renledex.dpcreditooriginacion.Api.Item.PersonItem
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a caller can create an empty instance and fill only the
 * fields it has. Most properties are var so they can be set after construction, but the three
 * nested objects are val and can only be given through the constructor. The PEP flags are carried
 * as Int, not Boolean.
 */
data class TransactionalProfileRequest (
    @Json(name = "idResourceSource"     )var idResourceSource           : Int?      = null,
    @Json(name = "bankTransfer"         )var bankTransfer               : Int?      = null,
    @Json(name = "checkPayments"        )var checkPayments              : Int?      = null,
    @Json(name = "idEconomicActivity"   )var idEconomicActivity         : Int?      = null,
    @Json(name = "economicActivityDescription")var economicActivityDescription: String? = null,
    @Json(name = "averageMonthlyOperations")var averageMonthlyOperations: Int?      = null,
    @Json(name = "cashPayments"         )var cashPayments               : Int?      = null,
    @Json(name = "cashReason"           )var cashReason                 : String?   = null,
    @Json(name = "cashEstimatedMonthlyAmount")var cashEstimatedMonthlyAmount: Double?   = null,
    @Json(name = "isPersonPep"          )var isPersonPep                : Int?      = null,
    @Json(name = "idOperationType"      )var idOperationType            : Int?      = null,

    @field:Json(name = "idTransactionalFrequency" )var idTransactionalFrequency    : Int?      = null,
    @Json(name = "idCurrency"           )var idCurrency                 : Int?      = null,
    @Json(name = "isPepFamily"          )var isPepFamily                : Int?      = null,
    @Json(name = "idOriginResource"     )var idOriginResource           : Int?      = null,
    @Json(name = "idDestinationResource")var idDestinationResource      : Int?      = null,
    @Json(name = "cardPayments"         )var cardPayments               : Int?      = null,
    @Json(name = "maximumMonthlyAmount" )var maximumMonthlyAmount       : Int?      = null,
    @Json(name = "idApplication"        )var idApplication              : Int?      = null,
    @Json(name = "monthlyIncome"        ) var monthlyIncome             : Int?      = null,

    @Json(name = "pepData"              ) val pepData                   : PepDataItem?  = null,
    @Json(name = "familyPepData"        ) val familyPepData             : FamilyPepItem?= null,
    @Json(name = "resourceSourceData"   ) val resourceSourceData        : PersonItem?   = null

)
