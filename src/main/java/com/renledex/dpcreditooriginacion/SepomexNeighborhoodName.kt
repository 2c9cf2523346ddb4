/*
 * Gives a SepomexItem's display text: its neighborhood value converted with toString().
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.SepomexItem

internal object SepomexNeighborhoodName : (SepomexItem) -> String {
    override fun invoke(item: SepomexItem): String = item.neighborhood.toString()
}
