/*
 * Requests stores through apiManager.store with the current token, posting a StoreResponse to the
 * supplied data holder and each failure kind to the matching LiveData on the model, with
 * progressBar set true before the request and false after it.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.StoreResponse

suspend fun ApplicationFormViewModel.requestStore(
    model: AbstractViewModel,
    data: MutableLiveData<Any?>,
    tokenCurrent: String,
) {
    // bar(true)
    model.progressBar.postValue(true)
    // request
    val response = this.apiManager.store(tokenCurrent)
    // postValue is used throughout because it can be called from any thread, unlike setValue, so
    // these posts do not depend on the coroutine's dispatcher.
    if (response is ApiResult.SUCCESS && response.data is StoreResponse) {
        // data
        data.postValue(response.data)
    }
    // bad
    else if (response is ApiResult.BAD) {
        model.bad.postValue(response.data as ErrorResponse)
    }
    // error
    else if (response is ApiResult.ERROR) {
        model.error.postValue(response.error)
    }
    // unauthorized
    else if (response is ApiResult.UNAUTHORIZED) {
        model.unauthorized.postValue(response.error)
    }
    // bar(false)
    model.progressBar.postValue(false)
}
