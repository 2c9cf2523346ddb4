/*
 * Requests state data with a token and routes the ApiResult into LiveData: a StateResponse goes to
 * resultVal, and BAD, ERROR and UNAUTHORIZED outcomes go to bad, error and unauthorized.
 * progressBar is raised before the call and lowered after it.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.StateResponse

suspend fun AbstractViewModel.stateRequest(
    resultVal: MutableLiveData<Any>,
    viewModel: TransactionalProfileViewModel,
    token: String
){
    progressBar.postValue(true)
    // The request goes through the passed viewModel's apiManager, while every outcome is posted to
    // the receiver's LiveData.
    when (val result = viewModel.apiManager.state(token)) {
        is ApiResult.SUCCESS -> {
            val data = result.data
            // Only a StateResponse payload is published to the caller
            if (data is StateResponse) {
                resultVal.postValue(data)
            }
        }
        is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
        is ApiResult.ERROR -> error.postValue(result.error)
        is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
    }
    progressBar.postValue(false)
}
