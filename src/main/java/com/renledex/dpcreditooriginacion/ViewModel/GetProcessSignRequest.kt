/*
 * Requests the signing process for one application through processViewModel.apiManager.processSign
 * and fans the ApiResult out to LiveData: a ProcessSignResponse lands in resultVal, while bad,
 * error and unauthorized receive the failure cases.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessSignResponse

/* process sign request */
internal suspend fun AbstractViewModel.getProcessSignRequest(
    resultVal: MutableLiveData<Any>,
    processViewModel: ProcessViewModel,
    token: String,
    idApplication: Int
) {
    // Raised before the suspending call so observers can show progress while it runs.
    progressBar.postValue(true)

    when (val loginResponse = processViewModel.apiManager.processSign(token, idApplication)) {
        is ApiResult.SUCCESS -> {
            // A success carrying any other type is dropped without a post.
            if (loginResponse.data is ProcessSignResponse) {
                resultVal.postValue(loginResponse.data)
            }
        }

        is ApiResult.BAD -> {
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
