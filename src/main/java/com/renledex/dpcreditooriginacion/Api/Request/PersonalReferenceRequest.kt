/*
 * Models a personal reference as a Moshi-mapped JSON body whose keys match the property names;
 * every field is a nullable var defaulting to null, so callers can build it empty and fill it in
 * later.
 */
package com.renledex.dpcreditooriginacion.Api.Request

import com.renledex.dpcreditooriginacion.Api.Item.AddressItem
import com.squareup.moshi.Json

/**
 * Extends AddressItem while also nesting an address; inherited members sit outside the
 * constructor, so data-class equals, copy and toString ignore them.
 */
data class PersonalReferenceRequest(
        @Json(name = "idPersonalReference") var idPersonalReference: Int? = null,
        @Json(name = "lastName") var lastName: String? = null,
        @Json(name = "secondLastName") var secondLastName: String? = null,
        @Json(name = "birthdate") var birthdate: String? = null,
        @Json(name = "idMaritalStatus") var idMaritalStatus: Int? = null,
        @Json(name = "idRelationship") var idRelationship: Int? = null,
        @Json(name = "name") var name: String? = null,
        @Json(name = "idGender") var idGender: Int? = null,
        @Json(name = "idApplication") var idApplication: Int? = null,
        @Json(name = "middleName") var middleName: String? = null,
        @Json(name = "time") var time: Int? = null,
        @Json(name = "rfc") var rfc: String? = null,
        @Json(name = "curp") var curp: String? = null,
        @Json(name = "phoneNumber") var phoneNumber: String? = null,
        @Json(name = "timeMeetPerson") var timeMeetPerson: Int? = null,
        @Json(name = "address") var address: AddressItem? = null



) : AddressItem(){

}
