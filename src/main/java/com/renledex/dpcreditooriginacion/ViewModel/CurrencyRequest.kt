/*
 * Fetches the currency catalog with the token and routes the outcome into LiveData: matching
 * success data goes to resultVal, and bad, error or unauthorized results go to the same-named
 * fields on model, whose progressBar is true for the call.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.CurrencyResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse

class CurrencyRequest(
    private val model: AbstractViewModel,
    private val resultVal: MutableLiveData<Any>,
    private val viewModel: TransactionalProfileViewModel,
    private val token: String
) {
    
    suspend operator fun invoke() {
        model.progressBar.postValue(true)
        val result = viewModel.apiManager.currency(token)
        when (result) {
            is ApiResult.SUCCESS -> {
                // Success data of any other type posts nothing, leaving resultVal unchanged.
                if (result.data is CurrencyResponse) resultVal.postValue(result.data)
            }
            is ApiResult.BAD -> model.bad.postValue(result.data as ErrorResponse?)
            is ApiResult.ERROR -> model.error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> model.unauthorized.postValue(result.error)
        }
        model.progressBar.postValue(false)
    }
}
