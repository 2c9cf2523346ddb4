/*
 * Requests states through apiManager.state with the current token and routes the ApiResult onto
 * LiveData: a StateResponse goes to the caller's data holder, failures go to the model's bad,
 * error or unauthorized channel, and progressBar is set true before the request and false after
 * it.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.StateResponse

suspend fun ApplicationFormViewModel.requestState(
    model: AbstractViewModel,
    data: MutableLiveData<Any?>,
    tokenCurrent: String,
) {
    // bar(true)
    model.progressBar.postValue(true)
    // request
    val response = this.apiManager.state(tokenCurrent)
    // A SUCCESS carrying any other data type matches no branch, so only the progress reset is
    // posted.
    if (response is ApiResult.SUCCESS && response.data is StateResponse) {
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
