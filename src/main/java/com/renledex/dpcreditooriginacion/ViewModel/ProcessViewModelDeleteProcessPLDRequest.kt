/*
 * Sends a delete request for a PLD process through the apiManager of processViewModel and routes
 * the result to LiveData. A GeneralResponse success goes to resultVal, while bad, error and
 * unauthorized results go to the matching fields of model.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse

/**
 * Realiza consumo del endpoint
 * Publica **GeneralResponse** en resultVal si la consulta es válida
 */
suspend fun deleteProcessPLDRequest(model: AbstractViewModel, resultVal: MutableLiveData<Any>,
                                    processViewModel: ProcessViewModel,
                                    token: String,
                                    idProcessPLD: Int) {
    // This is set before the suspending call so that observers see progress for as long as the
    // request runs.
    model.progressBar.postValue(true)
    when(val result = processViewModel.apiManager.deleteProcessPLD(token, idProcessPLD)){
        is ApiResult.SUCCESS ->  if(result.data is GeneralResponse) resultVal.postValue(result.data)
        is ApiResult.BAD ->      model.bad.postValue(result.data as ErrorResponse)
        is ApiResult.ERROR ->    model.error.postValue(result.error)
        is ApiResult.UNAUTHORIZED -> model.unauthorized.postValue(result.error)
    }
    // Only SUCCESS, BAD, ERROR and UNAUTHORIZED are handled. Each of them falls through to here,
    // so the flag is cleared once per call.
    model.progressBar.postValue(false)
}
