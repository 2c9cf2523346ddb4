/*
 * Loads the credit-history process for an application id and reports it through LiveData. The
 * progress flag wraps the suspending apiManager call, a ProcessCreditHistoryResponse goes to
 * resultVal, and each failure kind goes to its own field on model.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessCreditHistoryResponse

/**
 * Realiza consumo del endpoint
 * Publica **ProcessCreditHistoryResponse** en resultVal si la consulta es válida
 */
suspend fun getProcessCreditHistoryRequest(model: AbstractViewModel, resultVal: MutableLiveData<Any>,
                                           processViewModel: ProcessViewModel,
                                           token: String,
                                           idApplication: Int) {
    // This is posted before the request so the UI can block or show loading during the network
    // wait.
    model.progressBar.postValue(true)

    // The result is bound in the when subject. Smart casts then let each branch read data or error
    // without an explicit cast to its ApiResult subtype.
    when(val apiResponse = processViewModel.apiManager.getProcessCreditHistory(token, idApplication)){
        is ApiResult.SUCCESS ->  if (apiResponse.data is ProcessCreditHistoryResponse) resultVal.postValue(apiResponse.data)
        is ApiResult.BAD ->      model.bad.postValue(apiResponse.data as ErrorResponse)
        is ApiResult.ERROR ->    model.error.postValue(apiResponse.error)
        is ApiResult.UNAUTHORIZED -> model.unauthorized.postValue(apiResponse.error)
    }

    // This is reached for every handled branch, including a success whose data had the wrong type.
    model.progressBar.postValue(false)
}
