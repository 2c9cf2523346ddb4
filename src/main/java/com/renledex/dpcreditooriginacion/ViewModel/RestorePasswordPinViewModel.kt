/*
 * Sends a restore-password PIN request, with no token, and routes the ApiResult as the other view
 * models do: a GeneralResponse success goes to restorePasswordPinResponse, and BAD, ERROR and
 * UNAUTHORIZED go to the shared outputs. progressBar is set true before the call and false after
 * it, whatever the result.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.RestorePasswordPinRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse

import kotlinx.coroutines.launch

class RestorePasswordPinViewModel : AbstractViewModel() {

    val restorePasswordPinResponse : MutableLiveData<GeneralResponse> = MutableLiveData()

    /**
     * Manejamos las respuesta para RestorePasswordPin
     *
     * @param restorePasswordPinRequest
     * @return Job scope.launch
     * @see GeneralResponse
     */
    fun restorePasswordPin (restorePasswordPinRequest: RestorePasswordPinRequest) = scope.launch {
        progressBar.postValue(true)
        // Suspends the launched coroutine until apiManager returns, so progressBar stays true for
        // the whole request.
        val result = apiManager.restorePasswordPin(restorePasswordPinRequest)
        if (result is ApiResult.SUCCESS) {
            if (result.data is GeneralResponse) {
                restorePasswordPinResponse.postValue(result.data)
            }
        } else if (result is ApiResult.BAD) {
            bad.postValue(result.data as ErrorResponse)
        } else if (result is ApiResult.ERROR) {
            error.postValue(result.error)
        } else if (result is ApiResult.UNAUTHORIZED) {
            unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

}
