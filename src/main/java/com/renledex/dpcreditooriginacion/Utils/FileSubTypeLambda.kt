/*
 * A callback that takes an Int argument and performs no action.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object FileSubTypeLambda : Function1<Int, Unit> {
    override fun invoke(p1: Int) {}
}
