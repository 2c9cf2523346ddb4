/*
 * Sends applicationRequest with the token and routes the outcome of the suspending call into
 * LiveData. A WarningMessagesResponse goes to resultVal, and failures go to the bad, error or
 * unauthorized fields shared on baseViewModel. The progress flag is raised before the call and
 * lowered after it.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.WarningMessagesResponse

suspend fun createApplicationRequest(baseViewModel:AbstractViewModel,
                                     resultVal: MutableLiveData<Any>, viewModel:ApplicationFormViewModel, token:String, applicationRequest: ApplicationRequest) {
    baseViewModel.progressBar.postValue(true)
    val result = viewModel.apiManager.createApplication(token,applicationRequest)
    when (result) {
        is ApiResult.SUCCESS -> {
            // A SUCCESS with any other payload type posts nothing to resultVal, but the progress
            // flag below is still cleared.
            if(result.data is WarningMessagesResponse)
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
