/*
 * Looks up sepomex data for a zip code through disp.apiManager and posts the result. A
 * SepomexResponse goes to live, and failures go to the bad, error or unauthorized fields of vm.
 * vm.progressBar is posted true before the lookup and false after the outcome is handled.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.SepomexResponse

suspend fun ApplicationFormViewModel.sepomexRequest(
    vm: AbstractViewModel,
    live: MutableLiveData<Any?>,
    disp: ApplicationFormViewModel,
    bearerToken: String,
    zipcode: Int
) {
    vm.progressBar.postValue(true)

    // zipcode is passed through as an Int, unchanged, together with the token.
    when (val response: ApiResult<*> = disp.apiManager.sepomex(bearerToken, zipcode)) {
        is ApiResult.SUCCESS -> {
            // A success whose data is not a SepomexResponse posts nothing to live or to the error
            // fields.
            if (response.data is SepomexResponse) {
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
