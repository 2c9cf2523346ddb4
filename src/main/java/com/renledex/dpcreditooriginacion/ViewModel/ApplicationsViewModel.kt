/*
 * Fetches cancelled, rejected or activated credit applications for a token and credit type, each
 * request in its own coroutine on the inherited scope. Every request follows one pattern. The
 * progress flag is posted true, and the apiManager result is routed by its ApiResult kind to this
 * class's own LiveData or to the shared bad, error or unauthorized streams. The flag is then
 * posted false. At most one outcome stream changes per call.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationsResponse
import com.renledex.dpcreditooriginacion.Api.Response.CancelledApplicationsResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.RejectedRequestResponse

import kotlinx.coroutines.launch

class ApplicationsViewModel : AbstractViewModel() {

    /**
     * Holds the last successful cancelled-applications payload; postValue lets the coroutine set
     * it off the main thread while observers still receive it on the main thread.
     */
    val cancelledApplicationsResponse = MutableLiveData<CancelledApplicationsResponse?>()
    val rejectedRequestResponse = MutableLiveData<RejectedRequestResponse?>()
    val activatedApplicationResponse = MutableLiveData<ApplicationsResponse?>()

    /**
     * Returns the launched Job, so a caller may cancel or join it; calling again before completion
     * starts a second, independent request.
     */
    fun cancelledApplications(token: String, idCreditType: Int) = scope.launch {
        progressBar.postValue(true)
        when (val apiResult = apiManager.cancelledApplications(token, idCreditType)) {
            is ApiResult.SUCCESS -> {
                // A SUCCESS whose data is not the expected type posts nothing, so resetting the
                // progress flag is its only visible effect.
                if (apiResult.data is CancelledApplicationsResponse) {
                    cancelledApplicationsResponse.postValue(apiResult.data as CancelledApplicationsResponse)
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

    /**
     * Same flow as cancelledApplications, but a success feeds rejectedRequestResponse.
     */
    fun rejectedRequest(token: String, idCreditType: Int) = scope.launch {
        progressBar.postValue(true)
        when (val apiResult = apiManager.rejectedRequest(token, idCreditType)) {
            is ApiResult.SUCCESS -> {
                if (apiResult.data is RejectedRequestResponse) {
                    rejectedRequestResponse.postValue(apiResult.data as RejectedRequestResponse)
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

    /**
     * Same flow again, with an ApplicationsResponse success feeding activatedApplicationResponse.
     */
    fun activatedApplication(token: String, idCreditType: Int) = scope.launch {
        progressBar.postValue(true)
        when (val apiResult = apiManager.activatedApplication(token, idCreditType)) {
            is ApiResult.SUCCESS -> {
                if (apiResult.data is ApplicationsResponse) {
                    activatedApplicationResponse.postValue(apiResult.data as ApplicationsResponse)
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
