/*
 * Sends a PhotoRequest with the bearer token to disp.apiManager.ocr and publishes the outcome. An
 * OcrResponse goes to live, and failures go to the bad, error or unauthorized LiveData of vm.
 * vm.progressBar is posted true before the request and false once the result is handled.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.PhotoRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.OcrResponse

suspend fun ApplicationFormViewModel.ocrRequest(
    vm: AbstractViewModel,
    live: MutableLiveData<Any?>,
    disp: ApplicationFormViewModel,
    bearerToken: String,
    photoRequest: PhotoRequest
) {
    vm.progressBar.postValue(true)

    when (val response: ApiResult<*> = disp.apiManager.ocr(
        bearerToken,
        photoRequest
    )) {
        is ApiResult.SUCCESS -> {
            // On success, payloads of any other type are dropped silently.
            if (response.data is OcrResponse) {
                live.postValue(response.data)
            }
        }

        is ApiResult.BAD -> {
            // The unchecked cast throws unless the BAD payload is an ErrorResponse, skipping the
            // final progress reset.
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
