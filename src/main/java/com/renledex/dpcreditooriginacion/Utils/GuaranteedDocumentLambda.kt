/*
 * A callback that takes an Int and does nothing when invoked.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object GuaranteedDocumentLambda : Function1<Int, Unit> {
    override fun invoke(p1: Int) {}
}
