/*
 * Gives an EconomicActivityItem's name as text, as an (EconomicActivityItem) -> String function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.EconomicActivityItem

internal object EconomicActivityItemLabel : (EconomicActivityItem) -> String {
    override operator fun invoke(item: EconomicActivityItem): String {
        return item.name.toString()
    }
}
