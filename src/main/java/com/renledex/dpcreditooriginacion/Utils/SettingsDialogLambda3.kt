/*
 * A callback with no arguments; its invoke performs no action.
 */
package com.renledex.dpcreditooriginacion.Utils

internal object SettingsDialogLambda3 : Function0<Unit> {
    override fun invoke() {}
}
