/*
 * Loads destination resources for the token and posts the result to LiveData, sending a typed
 * success to resultVal and each other listed ApiResult case into the bad, error or unauthorized
 * field of model, with model.progressBar raised during the call.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.DestinationResourceResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse

class DestinationResourceRequest(
    private val model: AbstractViewModel,
    private val resultVal: MutableLiveData<Any>,
    private val viewModel: TransactionalProfileViewModel,
    private val token: String
) {
    
    suspend operator fun invoke() {
        model.progressBar.postValue(true)
        val result = viewModel.apiManager.destinationResource(token)
        when (result) {
            is ApiResult.SUCCESS -> {
                if (result.data is DestinationResourceResponse) resultVal.postValue(result.data)
            }
            is ApiResult.BAD -> model.bad.postValue(result.data as ErrorResponse?)
            is ApiResult.ERROR -> model.error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> model.unauthorized.postValue(result.error)
        }
        // Runs after every branch, including a success whose data fails the type check above.
        model.progressBar.postValue(false)
    }
}
