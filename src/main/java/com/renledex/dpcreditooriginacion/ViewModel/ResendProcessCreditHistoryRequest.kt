/*
 * Asks the API to resend the credit history process URL for idProcessCreditHistory, passing
 * idSendOption along, then posts a GeneralResponse to resultVal or routes BAD, ERROR and
 * UNAUTHORIZED outcomes to the matching LiveData of AbstractViewModel.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse

internal suspend fun AbstractViewModel.resendProcessCreditHistoryRequest(
    resultVal: MutableLiveData<Any>,
    processViewModel: ProcessViewModel,
    token: String,
    idProcessCreditHistory: Int,
    idSendOption: Int
) {
    // progressBar stays true for the span of the suspending call and is set false after the when
    // below.
    progressBar.postValue(true)

    when (val resendProcessCreditHistoryUrlResponse = processViewModel.apiManager.resendUrlProcessCreditHistory(token, idProcessCreditHistory, idSendOption)) {
        is ApiResult.SUCCESS -> {
            if (resendProcessCreditHistoryUrlResponse.data is GeneralResponse) {
                resultVal.postValue(resendProcessCreditHistoryUrlResponse.data)
            }
        }

        is ApiResult.BAD -> {
            // BAD results carry their body in data, which this branch expects to be an
            // ErrorResponse.
            bad.postValue(resendProcessCreditHistoryUrlResponse.data as ErrorResponse)
        }

        is ApiResult.ERROR -> {
            error.postValue(resendProcessCreditHistoryUrlResponse.error)
        }

        is ApiResult.UNAUTHORIZED ->{
            unauthorized.postValue(resendProcessCreditHistoryUrlResponse.error)
        }

    }

    progressBar.postValue(false)
}
