/*
 * Gives an OptionItem's display text: its name converted with toString().
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.OptionItem

internal object OptionItemName : (OptionItem) -> String {
    override fun invoke(item: OptionItem): String = item.name.toString()
}
