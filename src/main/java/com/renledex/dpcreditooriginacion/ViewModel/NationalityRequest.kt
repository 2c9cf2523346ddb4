/*
 * Holds two functions that fetch nationality data and publish it the same way. Each posts true to
 * the progress flag, awaits apiManager.nationality with the token, and sends a NationalityResponse
 * to the given LiveData or the failure to the bad, error or unauthorized field of the
 * AbstractViewModel passed in. Each then posts false.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.NationalityResponse

suspend fun ApplicationFormViewModel.nationalityRequest(
    vm: AbstractViewModel,
    live: MutableLiveData<Any?>,
    disp: ApplicationFormViewModel,
    bearerToken: String
) {
    vm.progressBar.postValue(true)

    when (val response: ApiResult<*> = disp.apiManager.nationality(bearerToken)) {
        is ApiResult.SUCCESS -> {
            // A success holding another type is dropped without any error being posted.
            if (response.data is NationalityResponse) {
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
 * Unlike nationalityRequest, this calls apiManager on the receiver itself and branches with an
 * if/else chain instead of when; being inline, its body is expanded at each call site.
 */
suspend inline fun TransactionalProfileViewModel.requestNationality(
    model: AbstractViewModel,
    resultVal: MutableLiveData<Any?>,
    token: String
) {
    model.progressBar.postValue(true)

    val result = apiManager.nationality(token)
    if (result is ApiResult.SUCCESS) {
        if(result.data is NationalityResponse) resultVal.postValue(result.data)
    }
    else if (result is ApiResult.BAD) {
        // The cast requires an ErrorResponse payload; any other type throws before the progress
        // flag is cleared.
        model.bad.postValue(result.data as ErrorResponse);
    }
    else if (result is ApiResult.ERROR) {
        model.error.postValue(result.error);
    }
    else if (result is ApiResult.UNAUTHORIZED) {
        // A result matching none of these four branches posts nothing, and only the progress flag
        // changes.
        model.unauthorized.postValue(result.error);
    }

    model.progressBar.postValue(false)

}
