/*
 * Fetches and submits a guarantee's INE processing data through the inherited apiManager, with
 * each call run as a coroutine on the inherited scope. Each method shows the spinner, awaits one
 * ApiResult and posts it to one LiveData: its own response field on success, or the shared bad,
 * error or unauthorized channels otherwise. Both methods share those channels, so observers cannot
 * tell which call a failure came from.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ProcessIneRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessIneResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GuaranteeProcessIneViewModel : AbstractViewModel() {

    /**
     * Keeps its previous value when a fetch fails.
     */
    val guaranteeProcessIneResponse = MutableLiveData<ProcessIneResponse>()
    val createGuaranteeProcessIneResponse = MutableLiveData<GeneralResponse>()

    /**
     * Returns the Job so the caller can cancel or join it; postValue may be called from any
     * thread.
     */
    fun getGuaranteeProcessIne(token: String, idGuarantee: Int, idApplication: Int): Job = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.getGuaranteeProcessIne(token, idGuarantee, idApplication)) {
            is ApiResult.SUCCESS -> {
                // A SUCCESS whose data is not a ProcessIneResponse posts nothing, so only the
                // spinner reset is seen.
                if (result.data is ProcessIneResponse) {
                    guaranteeProcessIneResponse.postValue(result.data)
                }
            }
            is ApiResult.BAD -> {
                // Assumes a BAD result always carries an ErrorResponse.
                bad.postValue(result.data as ErrorResponse)
            }
            is ApiResult.ERROR -> {
                error.postValue(result.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(result.error)
            }
        }
        progressBar.postValue(false)
    }

    fun createGuaranteeProcessIne(token: String, processIneRequest: ProcessIneRequest): Job =
        scope.launch {
            progressBar.postValue(true)
            when (val result = apiManager.createGuaranteeProcessIne(token, processIneRequest)) {
                is ApiResult.SUCCESS -> {
                    if (result.data is GeneralResponse) {
                        createGuaranteeProcessIneResponse.postValue(result.data)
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
            progressBar.postValue(false)
        }
}
