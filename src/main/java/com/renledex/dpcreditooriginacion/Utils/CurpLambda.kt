/*
 * A callback that receives a String and has an empty body.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object CurpLambda : Function1<String, Unit> {
    override fun invoke(p1: String) {}
}
