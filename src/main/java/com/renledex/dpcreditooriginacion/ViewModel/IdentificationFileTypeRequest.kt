/*
 * Loads the identification file types for the given token and publishes them to resultVal when the
 * payload is an IdentificationFileTypeResponse, while failure outcomes go to the bad, error and
 * unauthorized LiveData of AbstractViewModel.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.IdentificationFileTypeResponse

suspend fun AbstractViewModel.identificationFileTypeRequest(
    resultVal: MutableLiveData<Any>,
    processViewModel: ProcessViewModel,
    token: String
) {
    progressBar.postValue(true)

    when (val res = processViewModel.apiManager.identificationFileType(token)) {
        is ApiResult.SUCCESS -> {
            if (res.data is IdentificationFileTypeResponse) {
                resultVal.postValue(res.data)
            }
        }
        is ApiResult.BAD -> bad.postValue(res.data as ErrorResponse)
        is ApiResult.ERROR -> error.postValue(res.error)
        is ApiResult.UNAUTHORIZED ->{
            unauthorized.postValue(res.error)
        }
    }

    // Runs after whichever branch of the when was taken, so the progress flag is cleared on
    // success and on each failure kind.
    progressBar.postValue(false)
}
