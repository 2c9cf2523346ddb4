/*
 * Fetches the PLD process of one application through processViewModel.apiManager and routes the
 * ApiResult onto LiveData: a ProcessPldResponse goes to resultVal, and failures go to the bad,
 * error or unauthorized streams of AbstractViewModel, with progressBar raised around the call.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessPldResponse

/* process pld request */
internal suspend fun AbstractViewModel.getProcessPldRequest(
    resultVal: MutableLiveData<Any>,
    processViewModel: ProcessViewModel,
    token: String,
    idApplication: Int
) {
    progressBar.postValue(true)

    when (val loginResponse = processViewModel.apiManager.getProcessPld(token, idApplication)) {
        is ApiResult.SUCCESS -> {
            // A success carrying any other payload type posts nothing to resultVal.
            if (loginResponse.data is ProcessPldResponse) {
                resultVal.postValue(loginResponse.data)
            }
        }

        is ApiResult.BAD -> {
            // BAD results carry their body in data, which this branch expects to be an
            // ErrorResponse.
            bad.postValue(loginResponse.data as ErrorResponse)
        }

        is ApiResult.ERROR -> {
            error.postValue(loginResponse.error)
        }

        is ApiResult.UNAUTHORIZED ->{
            unauthorized.postValue(loginResponse.error)
        }
    }

    progressBar.postValue(false)
}
