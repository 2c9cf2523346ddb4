/*
 * Runs login and registration requests through the API manager inside a coroutine and turns each
 * ApiResult into LiveData for the screen to observe. Each call raises the progress flag and makes
 * its request. A success goes to that call's own response LiveData, while failures go to the
 * shared bad, error and unauthorized channels. The progress flag is then lowered. The returned Job
 * lets the caller cancel or wait on the request.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.AuthenticationRequest
import com.renledex.dpcreditooriginacion.Api.Request.RegisterRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel: AbstractViewModel() {

    val authenticationResponse = MutableLiveData<GeneralResponse>()
    /**
     * Progress is posted true before the request and false only after the result is routed, so an
     * observer sees it span the whole call.
     */
    fun authentication(authenticationRequest: AuthenticationRequest): Job {
        return scope.launch {
            progressBar.postValue(true)
            when (val authenticationResult = apiManager.authentication(authenticationRequest)) {
                is ApiResult.SUCCESS -> {
                    // A SUCCESS whose data is not a GeneralResponse posts nothing here, though the
                    // progress flag is still cleared afterwards.
                    if (authenticationResult.data is GeneralResponse) {
                        authenticationResponse.postValue(authenticationResult.data)
                    }
                }
                is ApiResult.BAD -> bad.postValue(authenticationResult.data as ErrorResponse)
                is ApiResult.ERROR -> error.postValue(authenticationResult.error)
                is ApiResult.UNAUTHORIZED -> unauthorized.postValue(authenticationResult.error)
            }
            progressBar.postValue(false)
        }
    }

    val registerResponse = MutableLiveData<GeneralResponse>()
    /**
     * The token goes to the API manager unchanged, next to the request body.
     */
    fun register(token: String, registerRequest: RegisterRequest): Job {
        return scope.launch {
            progressBar.postValue(true)
            when (val registerResult = apiManager.register(token, registerRequest)) {
                is ApiResult.SUCCESS -> {
                    if (registerResult.data is GeneralResponse) {
                        registerResponse.postValue(registerResult.data)
                    }
                }
                is ApiResult.BAD -> bad.postValue(registerResult.data as ErrorResponse)
                is ApiResult.ERROR -> error.postValue(registerResult.error)
                is ApiResult.UNAUTHORIZED -> unauthorized.postValue(registerResult.error)
            }
            progressBar.postValue(false)
        }
    }
}
