package com.renledex.dpcreditooriginacion

/**
 * Renaming any of these strings stops lookups from finding values saved under the old name.
 */
const val PREFERENCES_IDENTIFIER = "asbstracApp"
const val PREFERENCES_TOKEN ="TOKEN"
const val PREFERENCES_ID_CREDIT_TYPE = "ID_CREDIT_TYPE"
const val PREFERENCES_IS_CREDIT_CARD = "IS_CREDIT_CARD"
const val REMEMBER_ME = "REMEMBER_ME"
