/*
 * A callback taking no arguments; invoking it has no effect.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object DeleteGuaranteeLambda2 : Function0<Unit> {
    override fun invoke() {}
}
