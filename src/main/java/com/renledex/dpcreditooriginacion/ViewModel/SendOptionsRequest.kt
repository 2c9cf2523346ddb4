package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.SendOptionsResponse

/**
 * Solicita las opciones de envío y publica la respuesta en resultVal.
 *
 * @param model
 * @param resultVal
 * @param viewModel
 * @param token
 * @see ApiResult
 * @see SendOptionsResponse
 * @see ErrorResponse
 */
suspend fun sendOptionsRequest(model: AbstractViewModel, resultVal: MutableLiveData<SendOptionsResponse>, viewModel: ProcessViewModel,
                               token: String)  {
    // Raised before the request and lowered after every branch, so each handled outcome ends with
    // the bar hidden.
    model.progressBar.postValue(true)
    val result = viewModel.apiManager.sendOptions(token)
    if (result is ApiResult.SUCCESS) {
        // A SUCCESS carrying any other type posts nothing to resultVal; callers see only the bar
        // toggle.
        if (result.data is SendOptionsResponse) {
            resultVal.postValue(result.data)
        }
    } else if (result is ApiResult.BAD) {
        model.bad.postValue(result.data as ErrorResponse)
    } else if (result is ApiResult.ERROR) {
        model.error.postValue(result.error)
    } else if (result is ApiResult.UNAUTHORIZED) {
        model.unauthorized.postValue(result.error)
    }
    model.progressBar.postValue(false)
}
