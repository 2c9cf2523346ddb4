/*
 * Moshi maps a person's identity, contact and civil details from JSON, and every field may be
 * null. The class is open so other item types can extend it. Most fields are var, but gender and
 * birthplace cannot change after construction. fullName joins the name parts into one display
 * string.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

open class PersonItem(
    @Json(name = "lastName") var lastName: String? = null,
    @Json(name = "secondLastName") var secondLastName: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "photo") var photo: String? = null,
    @Json(name = "middleName") var middleName: Any? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "curp") var curp: String? = null,
    @Json(name = "rfc") var rfc: String? = null,
    @Json(name = "birthdate") var birthdate: String? = null,
    @Json(name = "idGender") var idGender: Int? = null,
    @Json(name = "idNationality") var idNationality: Int? = null,
    @Json(name = "idState") var idState: Int? = null,
    @Json(name = "idCountry") var idCountry: Int? = null,
    @Json(name = "country") var country: String? = null,
    @Json(name = "idMaritalStatus") var idMaritalStatus: Int? = null,
    @Json(name = "maritalStatus") var maritalStatus: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "birthplace") val birthplace: String? = null,
    @Json(name = "cellNumber") var cellNumber: String? = null,
    @Json(name = "housePhone")  var housePhone: String? = null

) : ItemInterface {
    @Suppress("unused")
    val fullName: String
        get() {
            // name and lastName are appended even when null, which puts "null" in the text.
            // middleName and secondLastName are skipped only when null. middleName is Any?, so its
            // toString is used. For example, name Ana, lastName Ruiz and the others null give "Ana
            // Ruiz".
            val sb = StringBuilder().apply {
                append(name)
                if (middleName != null) append(" ").append(middleName)
                append(" ").append(lastName)
                if (secondLastName!=null) append(" ").append(secondLastName)
            }
            return sb.toString()
        }
}
