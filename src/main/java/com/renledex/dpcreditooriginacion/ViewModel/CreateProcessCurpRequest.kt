/*
 * Sends a CURP process creation request through the API manager of the given ProcessViewModel and
 * sorts the outcome into LiveData. A GeneralResponse goes to resultVal, and failures go to the
 * bad, error or unauthorized streams of model, with progressBar raised around the call.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationProcessRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse

suspend fun createProcessCurpRequest(
    model: AbstractViewModel,
    resultVal: MutableLiveData<Any>,
    viewModel: ProcessViewModel,
    token: String,
    applicationProcessRequest: ApplicationProcessRequest
){
    // Posted before the suspending call so observers can show loading while the request is
    // pending.
    model.progressBar.postValue(true)
    when (val result = viewModel.apiManager.createProcessCurp(token,applicationProcessRequest)) {
        is ApiResult.SUCCESS -> {
            // A success carrying any other type posts nothing, so resultVal keeps its earlier
            // value.
            if (result.data is GeneralResponse) {
                val generalResponse = result.data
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
