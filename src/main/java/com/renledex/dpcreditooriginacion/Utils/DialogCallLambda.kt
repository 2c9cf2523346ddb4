/*
 * A callback that takes a Boolean and does nothing with it.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object DialogCallLambda : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
