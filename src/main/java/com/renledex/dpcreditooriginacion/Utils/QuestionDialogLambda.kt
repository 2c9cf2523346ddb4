/*
 * A callback taking no arguments; invoking it has no effect.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object QuestionDialogLambda : Function0<Unit> {
    override fun invoke() {}
}
