package com.renledex.dpcreditooriginacion.Api

import retrofit2.Response

// Not sealed: the callers branch on the four outcomes that responses give, and none expects DOWNLOAD.
abstract class ApiResult<out T : Any> {
    class SUCCESS<out T : Any>(val data: T) : ApiResult<T>()
    class BAD<out T : Any>(val data: T) : ApiResult<T>()
    /**
     * Nothing lets these cases stand for any ApiResult<T> through the out variance.
     */
    class ERROR(val error: Throwable) : ApiResult<Nothing>()
    class UNAUTHORIZED(val error: Throwable) : ApiResult<Nothing>()
    class DOWNLOAD(val data: Response<*>) : ApiResult<Nothing>()
}
