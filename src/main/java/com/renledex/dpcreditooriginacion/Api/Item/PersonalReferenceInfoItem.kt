/*
 * Moshi maps a personal reference linked to an application by idApplication. It holds name parts,
 * birthdate, gender, marital status and relationship ids, RFC, CURP, a phone number, and two
 * integer time fields whose unit the code does not give. It extends AddressItem, so it also
 * carries that class's fields. Unlike PersonItem, its middleName is a String.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

class PersonalReferenceInfoItem (
    @Json(name = "lastName") var lastName: String? = null,
    @Json(name = "secondLastName") var secondLastName: String? = null,
    @Json(name = "birthdate") var birthdate: String? = null,
    @Json(name = "idMaritalStatus") var idMaritalStatus: Int? = null,
    @Json(name = "idRelationship") var idRelationship: Int? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "idGender") var idGender: Int? = null,
    @Json(name = "idApplication") var idApplication: Int? = null,
    @Json(name = "middleName")  var middleName: String? = null,
    @Json(name = "time") var time: Int? = null,
    @Json(name = "rfc") var rfc: String? = null,
    @Json(name = "curp") var curp: String? = null,
    @Json(name = "phoneNumber") var phoneNumber: String? = null,
    @Json(name = "timeMeetPerson") var timeMeetPerson: Int? = null

):AddressItem()
