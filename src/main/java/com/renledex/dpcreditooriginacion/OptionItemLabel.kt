/*
 * Gives an OptionItem's name as text, as an (OptionItem) -> String function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.OptionItem

internal object OptionItemLabel : (OptionItem) -> String {
    override operator fun invoke(item: OptionItem): String {
        return item.name.toString()
    }
}
