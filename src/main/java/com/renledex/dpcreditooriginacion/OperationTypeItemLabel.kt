/*
 * Gives an OperationTypeItem's name as text, as an (OperationTypeItem) -> String function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.OperationTypeItem

internal object OperationTypeItemLabel : (OperationTypeItem) -> String {
    override operator fun invoke(item: OperationTypeItem): String {
        return item.name.toString()
    }
}
