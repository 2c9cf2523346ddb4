/*
 * Holds one process record that Moshi parses from JSON. Every field is nullable and defaults to
 * null, so absent keys stay null.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class ProcessPldDataItem(
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "secondLastName") val secondLastName: String? = null,
    @Json(name = "resultString") val resultString: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "registered") val registered: String? = null,
    @Json(name = "idProcessPld") val idProcessPld: Int? = null,
    @Json(name = "middleName") val middleName: String? = null,
    @Json(name = "curp") val curp: String? = null,
    @Json(name = "birthdate") val birthdate: String? = null,
    @Json(name = "rfc") val rfc: String? = null,
    @Json(name = "canCancel") val canCancel: Boolean? = null
) : ItemInterface {

    /**
     * Skips a null middleName or secondLastName, but writes a null name or lastName as the text
     * "null". For example, Ana, null, Ruiz, Paz gives "Ana Ruiz Paz".
     */
    fun getFullName() : String {
        return StringBuilder().run {
            append("$name")
            middleName?.let { append(" $it") }
            append(" $lastName")
            secondLastName?.let { append(" $it") }
            toString()
        }
    }
}
