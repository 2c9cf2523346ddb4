/*
 * Fetches operation types with the token and posts the outcome to LiveData; resultVal is only
 * written on a success carrying an OperationTypeResponse, and each failure case goes to the model
 * field named after it.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.OperationTypeResponse

class OperationTypeRequest(
    private val model: AbstractViewModel,
    private val resultVal: MutableLiveData<Any>,
    private val viewModel: TransactionalProfileViewModel,
    private val token: String
) {
    
    suspend operator fun invoke() {
        model.progressBar.postValue(true)
        val result = viewModel.apiManager.getOperationType(token)
        when (result) {
            is ApiResult.SUCCESS -> {
                if (result.data is OperationTypeResponse) resultVal.postValue(result.data)
            }
            is ApiResult.BAD -> model.bad.postValue(result.data as ErrorResponse?)
            is ApiResult.ERROR -> model.error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> model.unauthorized.postValue(result.error)
        }
        // Both flags use postValue, so if the main thread has not run the first post yet,
        // observers see only false.
        model.progressBar.postValue(false)
    }
}
