/*
 * A callback with no arguments whose invoke has an empty body.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object SettingsDialogLambda1 : Function0<Unit> {
    override fun invoke() {}
}
