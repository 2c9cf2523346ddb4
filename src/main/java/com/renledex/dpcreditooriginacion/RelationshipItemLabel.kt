/*
 * Gives a RelationshipItem's name as text, as a (RelationshipItem) -> String function.
 */
package com.renledex.dpcreditooriginacion

import com.renledex.dpcreditooriginacion.Api.Item.RelationshipItem

internal object RelationshipItemLabel : (RelationshipItem) -> String {
    override operator fun invoke(item: RelationshipItem): String {
        return item.name.toString()
    }
}
