package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse

/**
 * Envía el documento firmado del proceso indicado y publica la respuesta en resultVal.
 *
 * @param model
 * @param resultVal
 * @param viewModel
 * @param token
 * @param idProcessIne
 * @see ApiResult
 * @see GeneralResponse
 * @see ErrorResponse
 */
suspend fun signedDocumentRequest(model: AbstractViewModel, resultVal: MutableLiveData<GeneralResponse>,
                                  viewModel: ProcessViewModel,
                                  token: String,
                                  idProcessIne: Int)  {
    model.progressBar.postValue(true)
    val result = viewModel.apiManager.signedDocument(token, idProcessIne)
    if (result is ApiResult.SUCCESS) {
        if (result.data is GeneralResponse) {
            resultVal.postValue(result.data)
        }
    } else if (result is ApiResult.BAD) {
        // Precondition: BAD carries an ErrorResponse; otherwise the cast throws before the
        // progress bar is lowered.
        model.bad.postValue(result.data as ErrorResponse)
    } else if (result is ApiResult.ERROR) {
        model.error.postValue(result.error)
    } else if (result is ApiResult.UNAUTHORIZED) {
        model.unauthorized.postValue(result.error)
    }
    // postValue hands off to the main thread; if both bar values are posted before it runs,
    // observers see only false.
    model.progressBar.postValue(false)
}
