/*
 * A callback that accepts an Int and has an empty body.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object FinancialProductLambda : Function1<Int, Unit> {
    override fun invoke(p1: Int) {}
}
