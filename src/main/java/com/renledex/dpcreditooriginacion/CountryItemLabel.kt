/*
 * Gives a CountryItem's name as text, as a (CountryItem) -> String function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.CountryItem

internal object CountryItemLabel : (CountryItem) -> String {
    override operator fun invoke(item: CountryItem): String {
        return item.name.toString()
    }
}
