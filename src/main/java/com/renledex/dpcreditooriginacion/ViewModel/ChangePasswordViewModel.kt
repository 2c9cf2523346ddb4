/*
 * Submits a password change for the given token and request body inside a coroutine on the
 * inherited scope, with progress shown while apiManager runs. A GeneralResponse success goes to
 * changePasswordResponse, while failures land on the shared bad, error and unauthorized streams,
 * so a screen observes all four to see every outcome.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ChangePasswordRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse

import kotlinx.coroutines.launch

class ChangePasswordViewModel : AbstractViewModel() {

    val changePasswordResponse = MutableLiveData<GeneralResponse?>()

    /**
     * Returns the Job; the progress flag is reset after every branch, including a success whose
     * data is not a GeneralResponse, which posts nothing else.
     */
    fun changePassword(token: String, changePasswordRequest: ChangePasswordRequest) = scope.launch {
        progressBar.postValue(true)
        when (val apiResult = apiManager.changePassword(token, changePasswordRequest)) {
            is ApiResult.SUCCESS -> {
                if (apiResult.data is GeneralResponse) {
                    changePasswordResponse.postValue(apiResult.data as GeneralResponse)
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(apiResult.data as ErrorResponse)
            }
            is ApiResult.ERROR -> {
                error.postValue(apiResult.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(apiResult.error)
            }
        }
        progressBar.postValue(false)
    }

}
