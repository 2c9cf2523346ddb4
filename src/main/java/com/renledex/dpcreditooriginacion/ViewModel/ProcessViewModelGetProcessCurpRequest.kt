/*
 * Retrieves the CURP process record for an application id through the apiManager of
 * processViewModel. It posts a ProcessCurpResponse to resultVal on success and routes bad, error
 * and unauthorized outcomes to model, with progressBar on during the call.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessCurpResponse

/**
 * Realiza consumo del endpoint
 * Publica **ProcessCurpResponse** en resultVal si la consulta es válida
 */
suspend fun getProcessCurpRequest(model: AbstractViewModel, resultVal: MutableLiveData<Any>,
                                  processViewModel: ProcessViewModel,
                                  token: String,
                                  idApplication: Int) {
    // The flag is shared through model, so any screen observing it reacts to this request.
    model.progressBar.postValue(true)
    // Only a ProcessCurpResponse payload is published. Any other successful payload is dropped
    // silently.
    when(val result = processViewModel.apiManager.getProcessCurp(token, idApplication)){
        is ApiResult.SUCCESS ->  if(result.data is ProcessCurpResponse) resultVal.postValue(result.data)
        is ApiResult.BAD ->      model.bad.postValue(result.data as ErrorResponse)
        is ApiResult.ERROR ->    model.error.postValue(result.error)
        is ApiResult.UNAUTHORIZED -> model.unauthorized.postValue(result.error)
    }
    // This clears the loading state that was set above, once the single branch has run.
    model.progressBar.postValue(false)
}
