package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.NationalityResponse

/**
 * Same flow as the marital status call, for nationality options. postValue lets it run on any
 * coroutine dispatcher.
 */
suspend fun ApplicationFormViewModel.nationalityRequest(
    vm: AbstractViewModel,
    live: MutableLiveData<Any?>,
    disp: ApplicationFormViewModel,
    bearerToken: String
) {
    vm.progressBar.postValue(true)

    when (val response: ApiResult = disp.apiManager.nationality(bearerToken)) {
        is ApiResult.SUCCESS -> {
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
    // Reached after every result branch. postValue may merge this with the earlier true, so
    // observers might only see false.
    vm.progressBar.postValue(false)
}
