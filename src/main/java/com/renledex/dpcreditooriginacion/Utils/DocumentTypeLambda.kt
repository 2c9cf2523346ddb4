/*
 * A callback that receives an IdentificationFileTypeItem and ignores it, doing nothing.
 */
package com.renledex.dpcreditooriginacion.Utils

import com.renledex.dpcreditooriginacion.Api.Item.IdentificationFileTypeItem

internal object DocumentTypeLambda: Function1<IdentificationFileTypeItem, Unit> {
    override fun invoke(p1: IdentificationFileTypeItem) {}
}
