/*
 * Calls the howFoundOut endpoint with the token and posts a HowFoundOutResponse to resultVal on
 * success. Failures go to the bad, error or unauthorized LiveData on baseViewModel. Because
 * postValue may be called from any thread, this suspend function can run off the main thread while
 * observers still receive values on the main thread.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.HowFoundOutResponse

suspend fun howFoundOutRequest(baseViewModel:AbstractViewModel,
                               resultVal: MutableLiveData<Any>, viewModel:ApplicationFormViewModel, token:String) {
    baseViewModel.progressBar.postValue(true)
    val result =  viewModel.apiManager.howFoundOut(token)
    when (result) {
        is ApiResult.SUCCESS -> {
            if(result.data is HowFoundOutResponse)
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
