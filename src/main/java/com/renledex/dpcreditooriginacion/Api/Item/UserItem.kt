/*
 * User profile decoded from JSON by Moshi, holding name parts, contact data, integer application
 * fields and two credit type records; getFullName builds one string from the name parts.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

data class UserItem(
		@Json(name = "lastName")
		val lastName: String? = null,

		@Json(name = "secondLastName")
		val secondLastName: String? = null,

		@Json(name = "applicationProcessing")
		val applicationProcessing: Int? = null,

		@Json(name = "applicationFinished")
		val applicationFinished: Int? = null,

		@Json(name = "name")
		val name: String? = null,

		@Json(name = "photo")
		val photo: String? = null,

		@Json(name = "middleName")
		val middleName: Any? = null,

		@Json(name = "email")
		val email: String? = null,

		@Json(name = "phone")
		val phone: String? = null,

		@Json(name = "applicationCancelled")
		val applicationCancelled: Int? = null,

		@Json(name = "applicationRejected")
		val applicationRejected: Int? = null,

		@Json(name = "creditCard")
		val creditCard: CreditTypeItem? = null,

		@Json(name = "coupon")
		val coupon: CreditTypeItem? = null
): ItemInterface {
	/**
	 * Null middle or second last names are left out along with their space; a null name or
	 * lastName is still appended, as the text "null".
	 */
	fun getFullName(): String {
		return StringBuilder().apply {
			append(name)

			if (middleName != null) {
				append(" ")
				append(middleName)
			}

			append(" ")
			append(lastName)

			// Example: Ana, no middle name, Ruiz, Gil gives "Ana Ruiz Gil".
			if (secondLastName != null) {
				append(" ")
				append(secondLastName)
			}
		}.toString()
	}
}
