/*
 * A callback taking no arguments; calling it does nothing.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object SettingsDialogLambda2 : Function0<Unit> {
    override fun invoke() {}
}
