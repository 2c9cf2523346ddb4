/*
 * Fetches delivery methods with the token and posts a DeliveryMethodResponse to resultVal on
 * success; any other success payload is dropped. Failure results go to bad, error or unauthorized
 * on baseViewModel, the same place every helper here posts its failures. The progress flag is
 * posted true before the call and false after it.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.DeliveryMethodResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse

suspend fun deliveryMethodRequest(baseViewModel:AbstractViewModel,
                                  resultVal: MutableLiveData<Any>, viewModel:ApplicationFormViewModel, token:String) {
    baseViewModel.progressBar.postValue(true)
    val result =  viewModel.apiManager.deliveryMethod(token)
    when (result) {
        is ApiResult.SUCCESS -> {
            if(result.data is DeliveryMethodResponse)
                resultVal.postValue(result.data)
        }
        is ApiResult.BAD -> {
            baseViewModel.bad.postValue( result.data as ErrorResponse)
        }

        is ApiResult.ERROR -> {
            baseViewModel.error.postValue(result.error)
        }

        is ApiResult.UNAUTHORIZED -> {
            baseViewModel.unauthorized.postValue(result.error)
        }
    }
    baseViewModel.progressBar.postValue(false)
}
