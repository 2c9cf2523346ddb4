/*
 * A callback that receives a FileSubtypeItem and ignores it, doing nothing.
 */
package com.renledex.dpcreditooriginacion.Utils

import com.renledex.dpcreditooriginacion.Api.Item.FileSubtypeItem

internal object DocumentSubTypeLambda: Function1<FileSubtypeItem, Unit> {
    override fun invoke(p1: FileSubtypeItem) {}
}
