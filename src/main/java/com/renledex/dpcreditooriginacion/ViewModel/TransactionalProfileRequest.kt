/*
 * Requests the transactional profile for an application id with a token and routes the ApiResult
 * the same way: a TransactionalProfileResponse goes to resultVal, and failures go to bad, error or
 * unauthorized. progressBar brackets the call.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.TransactionalProfileResponse

suspend fun AbstractViewModel.transactionalProfileRequest(
    resultVal: MutableLiveData<Any>,
    viewModel: TransactionalProfileViewModel,
    token: String,
    idApplication: Int
){
    progressBar.postValue(true)
    when (val result = viewModel.apiManager.transactionalProfile(token, idApplication)) {
        is ApiResult.SUCCESS -> {
            val data = result.data
            // Only a TransactionalProfileResponse payload is published to the caller
            if (data is TransactionalProfileResponse) {
                resultVal.postValue(data)
            }
        }
        is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
        is ApiResult.ERROR -> error.postValue(result.error)
        is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
    }
    // postValue coalesces pending updates, so if the call returns before the main thread handles
    // the earlier true, observers may see only false.
    progressBar.postValue(false)
}
