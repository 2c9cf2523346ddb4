/*
 * Sends a PLD process creation request from an ApplicationProcessRequest and routes each ApiResult
 * case to its own LiveData. Success with a GeneralResponse goes to the caller's resultVal, and
 * BAD, ERROR and UNAUTHORIZED outcomes go to matching fields on model.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationProcessRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse

suspend fun createProcessPldRequest(
    model: AbstractViewModel,
    resultVal: MutableLiveData<Any>,
    viewModel: ProcessViewModel,
    token: String,
    applicationProcessRequest: ApplicationProcessRequest
){
    // progressBar is set true here and false after the when, whatever branch ran; both use
    // postValue, so if they come close together observers may see only the final false.
    model.progressBar.postValue(true)
    when (val result = viewModel.apiManager.createProcessPld(token,applicationProcessRequest)) {
        is ApiResult.SUCCESS -> {
            if (result.data is GeneralResponse) {
                val generalResponse = result.data
                resultVal.postValue(generalResponse)
            }
        }

        is ApiResult.BAD -> {
            // The BAD payload is cast to ErrorResponse before posting, so observers of bad receive
            // that type.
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
