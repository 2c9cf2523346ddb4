/*
 * Sends curpRequest with the token to the curp endpoint and waits for the suspending result. An
 * ApplicationResponse payload is posted to resultVal. Bad-request payloads, errors and
 * unauthorized results go to the matching LiveData on baseViewModel. The progress flag is true for
 * the length of the call and is posted false once the when has finished.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.CurpRequest
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse

suspend fun curpLookupRequest(baseViewModel:AbstractViewModel,
                              resultVal: MutableLiveData<Any>, viewModel:ApplicationFormViewModel, token:String, curpRequest:CurpRequest) {
    baseViewModel.progressBar.postValue(true)
    val result =  viewModel.apiManager.curp(token,curpRequest)
    when (result) {
        is ApiResult.SUCCESS -> {
            if(result.data is ApplicationResponse)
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
    baseViewModel.progressBar.postValue(false)
}
