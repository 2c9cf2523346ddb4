/*
 * Gives a CurrencyItem's name as text, as a (CurrencyItem) -> String function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.CurrencyItem

internal object CurrencyItemLabel : (CurrencyItem) -> String {
    override operator fun invoke(item: CurrencyItem): String {
        return item.name.toString()
    }
}
