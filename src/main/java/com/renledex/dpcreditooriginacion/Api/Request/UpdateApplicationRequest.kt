/*
 * Holds an optional phone number and email for Moshi JSON; either may be left null.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.squareup.moshi.Json

data class UpdateApplicationRequest(
    @field:Json(name = "phoneNumber")
    var phoneNumber: String? = null,

    @field:Json(name = "email")
    var email: String? = null,
)
