/*
 * Requests a resend of the signing process URL for idProcessSign, passing idSendOption through to
 * apiManager.resendUrlProcessSign, and publishes the result: a GeneralResponse to resultVal, other
 * outcomes to the bad, error or unauthorized LiveData.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse

internal suspend fun AbstractViewModel.resendProcessSignRequest(
    resultVal: MutableLiveData<Any>,
    processViewModel: ProcessViewModel,
    token: String,
    idProcessSign: Int,
    idSendOption: Int
) {
    progressBar.postValue(true)

    when (val resendProcessSignUrlResponse = processViewModel.apiManager.resendUrlProcessSign(token, idProcessSign, idSendOption)) {
        is ApiResult.SUCCESS -> {
            // Only a GeneralResponse payload is forwarded, so a success with any other type leaves
            // resultVal unchanged.
            if (resendProcessSignUrlResponse.data is GeneralResponse) {
                resultVal.postValue(resendProcessSignUrlResponse.data)
            }
        }

        is ApiResult.BAD -> {
            bad.postValue(resendProcessSignUrlResponse.data as ErrorResponse)
        }

        is ApiResult.ERROR -> {
            // ERROR and UNAUTHORIZED expose their detail in error rather than data.
            error.postValue(resendProcessSignUrlResponse.error)
        }

        is ApiResult.UNAUTHORIZED ->{
            unauthorized.postValue(resendProcessSignUrlResponse.error)
        }
    }

    progressBar.postValue(false)
}
