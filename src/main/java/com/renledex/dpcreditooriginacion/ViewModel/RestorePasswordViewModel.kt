/*
 * Restores a password on a coroutine from the base class's scope: it shows progressBar, calls
 * apiManager, then posts each ApiResult case to its own LiveData, sending success data to
 * restorePasswordResponse and BAD, ERROR or UNAUTHORIZED to the base class's bad, error and
 * unauthorized.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.RestorePasswordRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import kotlinx.coroutines.launch

class RestorePasswordViewModel : AbstractViewModel() {
    val restorePasswordResponse = MutableLiveData<GeneralResponse>()

    fun restorePassword(restorePasswordRequest: RestorePasswordRequest)
            = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.restorePassword(restorePasswordRequest)) {
            is ApiResult.SUCCESS -> {
                // A success whose data is not a GeneralResponse posts nothing, so
                // restorePasswordResponse observers only ever receive typed replies.
                if (result.data is GeneralResponse) {
                    restorePasswordResponse.postValue(result.data)
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(result.data as ErrorResponse)
            }
            is ApiResult.ERROR -> {
                error.postValue(result.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(result.error)
            }
        }
        // Runs after whichever branch matched, clearing the spinner set at the start.
        progressBar.postValue(false)
    }

}
