/*
 * Maps an address from JSON through Moshi field names, keeping every field nullable. Latitude,
 * longitude and apartment number are typed Any, so they accept whatever JSON value arrives.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

open class AddressItem (
    @Json(name = "zipcode")
    var zipcode: String?= null,
    @Json(name = "city")
    var city: String?= null,
    @Json(name = "street")
    var street: String?= null,
    @Json(name = "latitude")
    var latitude: Any?= null,
    @Json(name = "houseNumber")
    var houseNumber: String?= null,
    @Json(name = "neighborhood")
    var neighborhood: String?= null,
    @Json(name = "state")
    var state: String?= null,
    @Json(name = "apartmentNumber")
    var apartmentNumber: Any?= null,
    @Json(name = "settlement")
    var settlement: String?= null,
    @Json(name = "longitude")
    var longitude: Any?= null,
    @Json(name = "idCountry")
    var idCountry: Int?= null
) : ItemInterface{
    /**
     * Joins the present parts with spaces, then adds the zip code after ", CP" and the city and
     * state after commas, skipping nulls. For example, street "Main", house "5", zip "10000" and
     * city "Town" give "Main 5, CP 10000, Town". A null street with a house number gives a leading
     * space.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(street ?: "")
        houseNumber?.let {
            sb.append(" ").append(it)
        }
        apartmentNumber?.let {
            sb.append(" ").append(it)
        }
        neighborhood?.let {
            sb.append(" ").append(it)
        }
        settlement?.let {
            sb.append(" ").append(it)
        }
        zipcode?.let {
            sb.append(", CP ").append(it)
        }
        city?.let {
            sb.append(", ").append(it)
        }
        state?.let {
            sb.append(", ").append(it)
        }
        return sb.toString()
    }
}
