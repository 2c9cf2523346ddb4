/*
 * A callback that takes a String and ignores it, doing nothing.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object ChangeStageDialogLambda : Function1<String, Unit> {
    override fun invoke(p1: String) {}
}
