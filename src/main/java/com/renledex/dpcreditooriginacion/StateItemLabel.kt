/*
 * Gives a StateItem's name as text, as a (StateItem) -> String function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.StateItem

internal object StateItemLabel : (StateItem) -> String {
    override operator fun invoke(item: StateItem): String {
        return item.name.toString()
    }
}
