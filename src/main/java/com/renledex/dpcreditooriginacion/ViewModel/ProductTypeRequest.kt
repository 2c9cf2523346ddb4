/*
 * Requests product types from disp.apiManager with the bearer token and posts the outcome. A
 * ProductTypeResponse goes to live, and BAD, ERROR and UNAUTHORIZED results go to the matching
 * LiveData on vm. The progress flag is posted true first and false after the result is dispatched.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProductTypeResponse

suspend fun ApplicationFormViewModel.productTypeRequest(
    vm: AbstractViewModel,
    live: MutableLiveData<Any?>,
    disp: ApplicationFormViewModel,
    bearerToken: String
) {
    vm.progressBar.postValue(true)

    when (val response: ApiResult<*> = disp.apiManager.productType(bearerToken)) {
        is ApiResult.SUCCESS -> {
            // Any other success payload type is ignored, with no error posted.
            if (response.data is ProductTypeResponse) {
                live.postValue(response.data)
            }
        }

        is ApiResult.BAD -> {
            // Throws ClassCastException if the BAD payload is not an ErrorResponse.
            vm.bad.postValue(response.data as ErrorResponse)
        }

        is ApiResult.ERROR -> {
            vm.error.postValue(response.error)
        }

        is ApiResult.UNAUTHORIZED -> {
            vm.unauthorized.postValue(response.error)
        }
    }
    vm.progressBar.postValue(false)
}
