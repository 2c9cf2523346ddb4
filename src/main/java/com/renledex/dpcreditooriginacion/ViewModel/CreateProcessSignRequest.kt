/*
 * Submits a ProcessSignRequest with the token and publishes the result. A GeneralResponse goes to
 * resultVal, and bad, error or unauthorized outcomes go to the matching LiveData on model, with
 * the progress flag on for the call's duration.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ProcessSignRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse

suspend fun createProcessSignRequest(
    model: AbstractViewModel,
    resultVal: MutableLiveData<Any>,
    viewModel: ProcessViewModel,
    token: String,
    processSignRequest: ProcessSignRequest
){
    model.progressBar.postValue(true)
    // The when is exhaustive over the four ApiResult cases handled below, and each case posts to
    // exactly one stream.
    when (val result = viewModel.apiManager.createProcessSign(token,processSignRequest)) {
        is ApiResult.SUCCESS -> {
            if (result.data is GeneralResponse) {
                val generalResponse = result.data
                // postValue lets this suspend function run off the main thread while observers get
                // the value on it.
                resultVal.postValue(generalResponse)
            }
        }

        is ApiResult.BAD -> {
            model.bad.postValue(result.data as ErrorResponse)
        }

        is ApiResult.ERROR -> {
            model.error.postValue(result.error)
        }

        is ApiResult.UNAUTHORIZED -> {
            model.unauthorized.postValue(result.error)
        }

    }
    model.progressBar.postValue(false)

}
