/*
 * Loads credit-origination data over the network and exposes the replies as LiveData. Each public
 * method launches a coroutine in scope, raises progressBar, and calls the matching apiManager
 * request with the caller's token and ids. It then routes the ApiResult: a SUCCESS whose data has
 * the expected type goes to that method's own LiveData field, while BAD, ERROR and UNAUTHORIZED go
 * to the shared bad, error and unauthorized streams. progressBar is posted false once the result
 * has been handled, so observers see a loading state around each call.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.PhotoRequest
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationsResponse
import com.renledex.dpcreditooriginacion.Api.Response.CancelledApplicationsResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.InformationResponse
import com.renledex.dpcreditooriginacion.Api.Response.RejectedRequestResponse
import com.renledex.dpcreditooriginacion.Api.Response.StageResponse
import kotlinx.coroutines.launch

class MainViewModel : AbstractViewModel() {
    /**
     * Each field keeps only the latest posted value of one reply; postValue lets the coroutine
     * write it from any thread, and observers receive it on the main thread.
     */
    val stageResponse = MutableLiveData<StageResponse>()
    val applicationResponse = MutableLiveData<ApplicationsResponse>()
    val profilingResponse = MutableLiveData<ApplicationsResponse>()
    val authorizationsResponse = MutableLiveData<ApplicationsResponse>()
    val formalizationsResponse = MutableLiveData<ApplicationsResponse>()
    val activationsResponse = MutableLiveData<ApplicationsResponse>()
    val informationResponse = MutableLiveData<InformationResponse>()
    val photoResponse = MutableLiveData<GeneralResponse>()
    val cancelledApplicationsResponse = MutableLiveData<CancelledApplicationsResponse>()
    val rejectedRequestResponse = MutableLiveData<RejectedRequestResponse>()

    /**
     * Unlike the other requests, idCreditType may be null here and is passed to apiManager.stage
     * unchanged.
     */
    fun stage(token: String, idCreditType: Int?) = scope.launch {
        progressBar.postValue(true)
        // The request suspends inside the coroutine, so the calling thread is not blocked; the Job
        // returned by launch can be kept to cancel it.
        when (val response = apiManager.stage(token, idCreditType)) {
            is ApiResult.SUCCESS -> {
                val data = response.data
                // If SUCCESS carries null or data of another type, nothing is posted and only the
                // progress flag changes; the type check already excludes null, so the !! cannot
                // throw.
                if (data is StageResponse) {
                    stageResponse.postValue(data!!)
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        // This line is reached after whichever branch ran, so the loading flag is cleared for
        // every result kind.
        progressBar.postValue(false)
    }

    /**
     * The reply replaces any earlier value in applicationResponse whatever idStage was asked for,
     * so observers can't tell from the field alone which stage it belongs to.
     */
    fun applications(token: String, idStage: Int, idCreditType: Int) = scope.launch {
        progressBar.postValue(true)
        when (val response = apiManager.applications(token, idStage, idCreditType)) {
            is ApiResult.SUCCESS -> {
                val data = response.data
                if (data is ApplicationsResponse) {
                    applicationResponse.postValue(data!!)
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Needs only the token; the reply is posted to informationResponse.
     */
    fun information(token: String) = scope.launch {
        progressBar.postValue(true)
        when (val response = apiManager.information(token)) {
            is ApiResult.SUCCESS -> {
                val data = response.data
                if (data is InformationResponse) {
                    informationResponse.postValue(data!!)
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }

    /**
     * photoRequest is passed to apiManager as given, and the GeneralResponse reply is posted to
     * photoResponse.
     */
    fun photo(token: String, photoRequest: PhotoRequest) = scope.launch {
        progressBar.postValue(true)
        when (val response = apiManager.photo(token, photoRequest)) {
            is ApiResult.SUCCESS -> {
                val data = response.data
                if (data is GeneralResponse) {
                    photoResponse.postValue(data!!)
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Follows the same flow for the cancelled applications of one credit type.
     */
    fun cancelledApplications(token: String, idCreditType: Int) = scope.launch {
        progressBar.postValue(true)
        when (val response = apiManager.cancelledApplications(token, idCreditType)) {
            is ApiResult.SUCCESS -> {
                val data = response.data
                if (data is CancelledApplicationsResponse) {
                    cancelledApplicationsResponse.postValue(data!!)
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Shares bad, error and unauthorized with every other method, so a failure on those streams
     * does not say which call produced it.
     */
    fun rejectedRequest(token: String, idCreditType: Int) = scope.launch {
        progressBar.postValue(true)
        when (val response = apiManager.rejectedRequest(token, idCreditType)) {
            is ApiResult.SUCCESS -> {
                val data = response.data
                if (data is RejectedRequestResponse) {
                    rejectedRequestResponse.postValue(data!!)
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
}
