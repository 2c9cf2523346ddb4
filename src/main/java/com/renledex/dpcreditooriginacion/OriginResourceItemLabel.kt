/*
 * Gives an OriginResourceItem's name as text, as an (OriginResourceItem) -> String function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.OriginResourceItem

internal object OriginResourceItemLabel : (OriginResourceItem) -> String {
    override operator fun invoke(item: OriginResourceItem): String {
        return item.name.toString()
    }
}
