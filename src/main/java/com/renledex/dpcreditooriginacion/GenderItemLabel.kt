/*
 * Gives a GenderItem's name as text, as a (GenderItem) -> String function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.GenderItem

internal object GenderItemLabel : (GenderItem) -> String {
    override operator fun invoke(item: GenderItem): String {
        return item.name.toString()
    }
}
