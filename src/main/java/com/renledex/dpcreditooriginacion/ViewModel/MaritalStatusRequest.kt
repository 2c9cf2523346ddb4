/*
 * Fetches marital-status data through disp.apiManager and routes the outcome onto LiveData. A
 * MaritalStatusResponse goes to live, while BAD, ERROR and UNAUTHORIZED results go to the matching
 * fields of vm, with vm.progressBar posted true before the call and false after it.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.MaritalStatusResponse

suspend fun ApplicationFormViewModel.maritalStatusRequest(
    vm: AbstractViewModel,
    live: MutableLiveData<Any?>,
    disp: ApplicationFormViewModel,
    bearerToken: String
) {
    vm.progressBar.postValue(true)

    when (val response: ApiResult<*> = disp.apiManager.maritaStatus(bearerToken)) {
        is ApiResult.SUCCESS -> {
            // A SUCCESS carrying any other type posts nothing, not even an error, but the progress
            // flag is still cleared below.
            if (response.data is MaritalStatusResponse) {
                live.postValue(response.data)
            }
        }

        is ApiResult.BAD -> {
            // The BAD payload must be an ErrorResponse, or the cast throws before progressBar is
            // reset.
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
