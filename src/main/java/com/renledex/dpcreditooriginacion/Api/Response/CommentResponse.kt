/*
 * Extends Response with a nullable CommentItem list, mapped from result through the field.
 */
package com.renledex.dpcreditooriginacion.Api.Response

import com.renledex.dpcreditooriginacion.Api.Item.CommentItem
import com.squareup.moshi.Json

data class CommentResponse(
    @field:Json(name = "result")
    val result: List<CommentItem>? = null
) : Response()
