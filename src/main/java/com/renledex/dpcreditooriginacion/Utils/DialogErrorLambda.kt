/*
 * A callback with no arguments whose invoke does nothing at all.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object DialogErrorLambda : Function0<Unit> {
    override fun invoke() {}
}
