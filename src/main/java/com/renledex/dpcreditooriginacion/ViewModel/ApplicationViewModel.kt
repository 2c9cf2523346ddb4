/*
 * Runs the credit-application screen's server calls as coroutines in the inherited scope and
 * passes each outcome to LiveData observers. Every public method follows the same path: post true
 * to progressBar, call the same-named apiManager method with the token, branch on the ApiResult,
 * then post false. A SUCCESS whose data has the expected type goes to that operation's own
 * LiveData. BAD, ERROR and UNAUTHORIZED go to the bad, error and unauthorized LiveData inherited
 * from AbstractViewModel, so one observer of those covers all eight calls.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationProcessRequest
import com.renledex.dpcreditooriginacion.Api.Request.FinancialProductRequest
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationResponse
import com.renledex.dpcreditooriginacion.Api.Response.CancellationReasonResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.FinantialProductResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * No state is kept between calls beyond the last value in each LiveData, and nothing orders or
 * serializes the methods, since each launches its own Job.
 */
class ApplicationViewModel: AbstractViewModel() {

    /**
     * There is one LiveData per operation, so an observer can tell which request finished even
     * where several share GeneralResponse; each holds only its latest value and replays it to new
     * observers.
     */
    val applicationResponse = MutableLiveData<ApplicationResponse>()
    val forwardResponse = MutableLiveData<GeneralResponse>()
    val backwardResponse = MutableLiveData<GeneralResponse>()
    val financialProductResponse = MutableLiveData<FinantialProductResponse>()
    val setFinancialProductResponse = MutableLiveData<GeneralResponse>()
    val activateResponse = MutableLiveData<GeneralResponse>()
    val cancellationReasonResponse = MutableLiveData<CancellationReasonResponse>()
    val deleteApplicationResponse = MutableLiveData<GeneralResponse>()

    /**
     * Returns the launched Job so the caller can cancel or join it; the method itself returns
     * before the request completes.
     */
    fun application(token: String, idApplication: Int): Job = scope.launch {
        // postValue is usable off the main thread, but if true and false are both posted before
        // the main thread runs, observers see only false, so a fast request may never show the
        // progress bar.
        progressBar.postValue(true)
        val result = apiManager.application(token,idApplication)
        when(result){
            is ApiResult.SUCCESS -> {
                // The is-check smart-casts data for postValue; a SUCCESS carrying any other type
                // posts nothing and only clears the progress bar.
                if(result.data is ApplicationResponse){
                    applicationResponse.postValue(result.data)
                }
            }
            is ApiResult.BAD -> {
                // BAD carries its payload in data, cast to ErrorResponse, whereas ERROR and
                // UNAUTHORIZED carry theirs in error.
                bad.postValue(result.data as ErrorResponse)
            }
            is ApiResult.ERROR -> {
                error.postValue(result.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(result.error)
            }
        }
        // This is reached after whichever branch ran, so the progress bar is cleared on success
        // and failure alike.
        progressBar.postValue(false)
    }

    /**
     * forward and backward take the same arguments and return the same type but post to separate
     * LiveData, so observers tell them apart by which one fires.
     */
    fun forward(token: String, idApplication: Int, note: String): Job = scope.launch {
        progressBar.postValue(true)
        val result = apiManager.forward(token,idApplication,note)
        when(result){
            is ApiResult.SUCCESS -> {
                if(result.data is GeneralResponse){
                    forwardResponse.postValue(result.data)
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

    fun backward(token: String, idApplication: Int, note: String): Job = scope.launch {
        progressBar.postValue(true)
        val result = apiManager.backward(token,idApplication,note)
        when(result){
            is ApiResult.SUCCESS -> {
                if(result.data is GeneralResponse){
                    backwardResponse.postValue(result.data)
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

    /**
     * Fetches the FinantialProductResponse for an application id; setFinancialProduct below sends
     * a FinancialProductRequest and reports on its own LiveData.
     */
    fun finantialProduct(token: String, idApplication: Int): Job = scope.launch {
        progressBar.postValue(true)
        val result = apiManager.finantialProduct(token,idApplication)
        when(result){
            is ApiResult.SUCCESS -> {
                if(result.data is FinantialProductResponse){
                    financialProductResponse.postValue(result.data)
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

    fun setFinancialProduct(token: String, financialProductRequest: FinancialProductRequest): Job = scope.launch {
        progressBar.postValue(true)
        val result = apiManager.setFinancialProduct(token,financialProductRequest)
        when(result){
            is ApiResult.SUCCESS -> {
                if(result.data is GeneralResponse){
                    setFinancialProductResponse.postValue(result.data)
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

    /**
     * Sends a whole ApplicationProcessRequest rather than a bare id, and reports through
     * activateResponse.
     */
    fun activate(token: String, applicationProcessRequest: ApplicationProcessRequest): Job = scope.launch {
        progressBar.postValue(true)
        val result = apiManager.activate(token,applicationProcessRequest)
        when(result){
            is ApiResult.SUCCESS -> {
                if(result.data is GeneralResponse){
                    activateResponse.postValue(result.data)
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

    /**
     * Needs only the token, with no application id.
     */
    fun cancellationReason(token: String): Job = scope.launch {
        progressBar.postValue(true)
        val result = apiManager.cancellationReason(token)
        when(result){
            is ApiResult.SUCCESS -> {
                if(result.data is CancellationReasonResponse){
                    cancellationReasonResponse.postValue(result.data)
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

    /**
     * Both ids go to apiManager in this order; swapping idApplication and idCancellationReason
     * would still compile, since both are Int.
     */
    fun deleteApplication(token: String, idApplication: Int, idCancellationReason: Int): Job = scope.launch {
        progressBar.postValue(true)
        val result = apiManager.deleteApplication(token,idApplication, idCancellationReason)
        when(result){
            is ApiResult.SUCCESS -> {
                if(result.data is GeneralResponse){
                    deleteApplicationResponse.postValue(result.data)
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
        // As in every method here, false is posted after the when, so with overlapping calls the
        // first to finish hides the progress bar while others still run.
        progressBar.postValue(false)
    }
}
