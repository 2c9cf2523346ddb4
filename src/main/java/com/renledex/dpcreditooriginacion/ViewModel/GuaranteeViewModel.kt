/*
 * Loads the guarantees of an application and deletes single guarantees through the inherited
 * apiManager, each in a coroutine on the inherited scope. Both methods toggle the spinner around
 * one call and post the ApiResult to their own LiveData on success, or to the shared bad, error
 * and unauthorized channels otherwise.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.GuaranteeResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GuaranteeViewModel : AbstractViewModel() {

    val guaranteeResponse = MutableLiveData<GuaranteeResponse>()
    /**
     * Only signals the delete's outcome; guaranteeResponse is not refreshed, so getGuarantees must
     * be called again for the updated list.
     */
    val deleteGuaranteeResponse = MutableLiveData<GeneralResponse>()

    fun getGuarantees(token: String, idApplication: Int): Job = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.getGuarantees(token, idApplication)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GuaranteeResponse) {
                    guaranteeResponse.postValue(result.data)                }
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
        // Runs after every branch so failures also clear the spinner; postValue keeps only the
        // latest pending value, so observers may see just false.
        progressBar.postValue(false)
    }

    fun deleteGuarantee(token: String, idGuarantee: Int): Job = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.deleteGuarantee(token, idGuarantee)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse) {
                    deleteGuaranteeResponse.postValue(result.data)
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
