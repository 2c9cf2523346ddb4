/*
 * Gives a TransactionalFrequencyItem's name as text, as a (TransactionalFrequencyItem) -> String
 * function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.TransactionalFrequencyItem

internal object TransactionalFrequencyItemLabel : (TransactionalFrequencyItem) -> String {
    override operator fun invoke(item: TransactionalFrequencyItem): String {
        return item.name.toString()
    }
}
