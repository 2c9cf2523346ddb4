/*
 * Gives a DestinationResourceItem's name as text, as a (DestinationResourceItem) -> String
 * function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.DestinationResourceItem

internal object DestinationResourceItemLabel : (DestinationResourceItem) -> String {
    override operator fun invoke(item: DestinationResourceItem): String {
        return item.name.toString()
    }
}
