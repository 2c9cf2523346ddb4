/*
 * Holds two functions that load option data with a bearer token and publish it to a
 * caller-supplied LiveData. They differ only in receiver and in using when versus an if/else
 * chain. Both bracket the call with progressBar true and false, and route failures to the bad,
 * error or unauthorized fields of the AbstractViewModel they are given.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.OptionResponse

suspend fun ApplicationFormViewModel.optionRequest(
    vm: AbstractViewModel,
    live: MutableLiveData<Any?>,
    disp: ApplicationFormViewModel,
    bearerToken: String
) {
    vm.progressBar.postValue(true)

    when (val response: ApiResult<*> = disp.apiManager.option(bearerToken)) {
        is ApiResult.SUCCESS -> {
            // Only an OptionResponse reaches live; a success of any other type leaves live and the
            // error fields untouched.
            if (response.data is OptionResponse) {
                live.postValue(response.data)
            }
        }

        is ApiResult.BAD -> {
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

/**
 * Uses the receiver's own apiManager rather than one passed in, and is inlined into each caller.
 */
suspend inline fun TransactionalProfileViewModel.requestOption(
    model: AbstractViewModel,
    resultVal: MutableLiveData<Any?>,
    token: String
) {
    model.progressBar.postValue(true)

    val result = apiManager.option(token)
    if (result is ApiResult.SUCCESS) {
        if(result.data is OptionResponse) resultVal.postValue(result.data)
    }
    else if (result is ApiResult.BAD) {
        // Requires an ErrorResponse payload; otherwise the cast throws and progressBar is not
        // posted false.
        model.bad.postValue(result.data as ErrorResponse);
    }
    else if (result is ApiResult.ERROR) {
        model.error.postValue(result.error);
    }
    else if (result is ApiResult.UNAUTHORIZED) {
        model.unauthorized.postValue(result.error);
    }

    model.progressBar.postValue(false)

}
