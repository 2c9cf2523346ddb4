/*
 * Retrieves the INE process record for an application id and routes the ApiResult through
 * LiveData. A ProcessIneResponse success goes to resultVal, and the other three result kinds go to
 * the error-related fields of model, between two progressBar posts.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessIneResponse

/**
 * Realiza consumo del endpoint
 * Publica **ProcessIneResponse** en resultVal si la consulta es válida
 */
suspend fun getProcessIneRequest(model: AbstractViewModel, resultVal: MutableLiveData<Any>,
                                 processViewModel: ProcessViewModel,
                                 token: String,
                                 idApplication: Int) {
    // Loading is signalled first, so observers react before the suspending request begins.
    model.progressBar.postValue(true)
    // A BAD result expects ErrorResponse data, while ERROR and UNAUTHORIZED forward their error
    // value unchanged.
    when(val result = processViewModel.apiManager.getProcessIne(token, idApplication)){
        is ApiResult.SUCCESS ->  if(result.data is ProcessIneResponse) resultVal.postValue(result.data)
        is ApiResult.BAD ->      model.bad.postValue(result.data as ErrorResponse)
        is ApiResult.ERROR ->    model.error.postValue(result.error)
        is ApiResult.UNAUTHORIZED -> model.unauthorized.postValue(result.error)
    }
    // This is cleared after whichever branch matched, ending the loading state this function
    // began.
    model.progressBar.postValue(false)
}
