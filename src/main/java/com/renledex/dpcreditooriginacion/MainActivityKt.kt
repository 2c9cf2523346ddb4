/*
 * Holds the comesFrom values that MainActivity passes to ApplicationsActivity.
 */
@file:JvmName("MainActivityKt")

package com.renledex.dpcreditooriginacion

const val REJECTED = "rejected"
const val CANCELLED = "cancelled"
const val ACTIVATED = "activated"
