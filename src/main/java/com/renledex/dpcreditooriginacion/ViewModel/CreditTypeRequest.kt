/*
 * Fetches credit types with the token and routes the result like the other helpers here. A
 * CreditTypeResponse reaches resultVal, and each failure kind goes to its own LiveData on
 * baseViewModel. The progress flag is set before the suspending call and cleared after the when.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.CreditTypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse

suspend fun creditTypeRequest(baseViewModel:AbstractViewModel,
                              resultVal: MutableLiveData<Any>, viewModel:ApplicationFormViewModel, token:String) {
    baseViewModel.progressBar.postValue(true)
    val result =  viewModel.apiManager.creditType(token)
    when (result) {
        is ApiResult.SUCCESS -> {
            if(result.data is CreditTypeResponse)
                resultVal.postValue(result.data)
        }
        is ApiResult.BAD -> {
                baseViewModel.bad.postValue(result.data as ErrorResponse)
        }

        is ApiResult.ERROR -> {
            baseViewModel.error.postValue(result.error)
        }

        is ApiResult.UNAUTHORIZED -> {
            baseViewModel.unauthorized.postValue(result.error)
        }
    }
    // Runs after whichever branch matched, including a SUCCESS whose payload had the wrong type
    // and was dropped.
    baseViewModel.progressBar.postValue(false)
}
