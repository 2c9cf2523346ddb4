/*
 * A callback taking no arguments; calling it has no effect.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object DialogOkayLambda : Function0<Unit> {
    override fun invoke() {}
}
