/*
 * Gives a PositionItem's name as text, as a (PositionItem) -> String function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.PositionItem

internal object PositionItemLabel : (PositionItem) -> String {
    override operator fun invoke(item: PositionItem): String {
        return item.name.toString()
    }
}
