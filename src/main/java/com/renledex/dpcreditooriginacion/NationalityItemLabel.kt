/*
 * Gives a NationalityItem's name as text, as a (NationalityItem) -> String function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.NationalityItem

internal object NationalityItemLabel : (NationalityItem) -> String {
    override operator fun invoke(item: NationalityItem): String {
        return item.name.toString()
    }
}
