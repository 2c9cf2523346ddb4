/*
 * A callback that accepts an Int argument and performs no action.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object ContractLambda : Function1<Int, Unit> {
    override fun invoke(p1: Int) {}
}
