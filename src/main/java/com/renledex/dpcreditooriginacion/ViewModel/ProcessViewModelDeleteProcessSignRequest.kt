/*
 * Deletes a sign process by id through the apiManager of processViewModel. A GeneralResponse
 * success is posted to resultVal, and each failure kind is posted to its own LiveData in model,
 * between raising and lowering model.progressBar.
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
suspend fun deleteProcessSignRequest(model: AbstractViewModel, resultVal: MutableLiveData<Any>,
                                     processViewModel: ProcessViewModel,
                                     token: String,
                                     idProcessSign: Int) {
    // Posting is used rather than setting, so this works from whatever coroutine context calls the
    // function.
    model.progressBar.postValue(true)
    // If a SUCCESS carries data that is not a GeneralResponse, resultVal is left untouched and
    // only the progress flag changes.
    when(val result = processViewModel.apiManager.deleteProcessSign(token, idProcessSign)){
        is ApiResult.SUCCESS ->  if(result.data is GeneralResponse) resultVal.postValue(result.data)
        is ApiResult.BAD ->      model.bad.postValue(result.data as ErrorResponse)
        is ApiResult.ERROR ->    model.error.postValue(result.error)
        is ApiResult.UNAUTHORIZED -> model.unauthorized.postValue(result.error)
    }
    model.progressBar.postValue(false)
}
