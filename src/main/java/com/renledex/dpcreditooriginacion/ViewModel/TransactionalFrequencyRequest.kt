/*
 * Requests transactional-frequency options with the token and reports through LiveData:
 * model.progressBar brackets the call, a success holding a TransactionalFrequencyResponse goes to
 * resultVal, and bad, error and unauthorized results go to the matching model fields.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.TransactionalFrequencyResponse

class TransactionalFrequencyRequest(
    private val model: AbstractViewModel,
    private val resultVal: MutableLiveData<Any>,
    private val viewModel: TransactionalProfileViewModel,
    private val token: String
) {
    
    /**
     * Must be called from a coroutine; because every update goes through postValue, it can run off
     * the main thread.
     */
    suspend operator fun invoke() {
        model.progressBar.postValue(true)
        val result = viewModel.apiManager.getTransactionalFrequency(token)
        when (result) {
            is ApiResult.SUCCESS -> {
                if (result.data is TransactionalFrequencyResponse) resultVal.postValue(result.data)
            }
            is ApiResult.BAD -> model.bad.postValue(result.data as ErrorResponse?)
            is ApiResult.ERROR -> model.error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> model.unauthorized.postValue(result.error)
        }
        model.progressBar.postValue(false)
    }
}
