/*
 * Gives a ResourceSourceItem's name as text, as a (ResourceSourceItem) -> String function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.ResourceSourceItem

internal object ResourceSourceItemLabel : (ResourceSourceItem) -> String {
    override operator fun invoke(item: ResourceSourceItem): String {
        return item.name.toString()
    }
}
