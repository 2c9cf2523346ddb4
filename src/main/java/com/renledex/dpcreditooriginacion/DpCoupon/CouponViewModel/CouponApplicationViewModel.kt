/*
 * Wraps the server calls for one coupon application so the UI can observe their results instead of
 * awaiting them. Each public method launches a coroutine on the inherited scope and sets
 * progressBar to true before the apiManager call and to false after it. The ApiResult is then
 * routed either to that method's own LiveData on success, or to the inherited bad, error or
 * unauthorized LiveData, which every method shares. Callers get back only the launched Job, so
 * results must be read by observing these fields. There is no counter across calls, so when calls
 * overlap, the first one to finish hides the progress bar while the others are still running.
 */
package com.renledex.dpcreditooriginacion.DpCoupon.CouponViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationProcessRequest
import com.renledex.dpcreditooriginacion.Api.Request.FinancialProductRequest
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationResponse
import com.renledex.dpcreditooriginacion.Api.Response.CancellationReasonResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.FinantialProductResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.ViewModel.AbstractViewModel
import kotlinx.coroutines.launch

class CouponApplicationViewModel : AbstractViewModel() {

    /**
     * Each field belongs to exactly one method below, so an observer can tell which call produced
     * a GeneralResponse. postValue is used because the coroutine may not be on the main thread,
     * and when values are posted in quick succession only the latest may reach observers.
     */
    val applicationResponse = MutableLiveData<ApplicationResponse>()
    val forwardResponse = MutableLiveData<GeneralResponse>()
    val backwardResponse = MutableLiveData<GeneralResponse>()
    val financialProductResponse = MutableLiveData<FinantialProductResponse>()
    val setFinancialProductResponse = MutableLiveData<GeneralResponse>()
    val activateResponse = MutableLiveData<GeneralResponse>()
    val cancellationReasonResponse = MutableLiveData<CancellationReasonResponse>()
    val deleteApplicationResponse = MutableLiveData<GeneralResponse>()

    fun application(token: String, idApplication: Int) = scope.launch {
        progressBar.postValue(true)
        // The when covers the four ApiResult cases used here, and each case posts to at most one
        // LiveData.
        when (val result = apiManager.application(token, idApplication)) {
            is ApiResult.SUCCESS -> {
                // If a SUCCESS carries data of another type, nothing is posted, yet progressBar is
                // still reset, so observers see the spinner stop without any result.
                if (result.data is ApplicationResponse) applicationResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        // This runs after every branch of the when, so the spinner is cleared on success, bad,
        // error and unauthorized alike.
        progressBar.postValue(false)
    }

    /**
     * The note is passed to apiManager unchanged, and a successful reply goes only to
     * forwardResponse.
     */
    fun forward(token: String, idApplication: Int, note: String) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.forward(token, idApplication, note)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse) forwardResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Same flow as forward, but the reply goes to backwardResponse so the two directions stay
     * distinct for observers.
     */
    fun backward(token: String, idApplication: Int, note: String) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.backward(token, idApplication, note)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse) backwardResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * The result lands in financialProductResponse, whose name is spelled differently from the
     * method and the response type.
     */
    fun finantialProduct(token: String, idApplication: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.finantialProduct(token, idApplication)) {
            is ApiResult.SUCCESS -> {
                if (result.data is FinantialProductResponse) financialProductResponse.postValue(
                    result.data
                )
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * The request object is handed to apiManager whole, and this method adds no validation of its
     * own.
     */
    fun setFinancialProduct(
        token: String, financialProductRequest: FinancialProductRequest
    ) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.setFinancialProduct(token, financialProductRequest)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse) setFinancialProductResponse.postValue(
                    result.data
                )
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Follows the same pattern as setFinancialProduct, but a success is posted to
     * activateResponse.
     */
    fun activate(
        token: String, applicationProcessRequest: ApplicationProcessRequest
    ) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.activate(token, applicationProcessRequest)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse) activateResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Takes only the token, so the reasons it returns do not depend on any application id.
     */
    fun cancellationReason(token: String) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.cancellationReason(token)) {
            is ApiResult.SUCCESS -> {
                if (result.data is CancellationReasonResponse) {
                    cancellationReasonResponse.postValue(result.data)
                }
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * The cancellation reason id comes from the caller, and this method does not check it against
     * cancellationReasonResponse.
     */
    fun deleteApplication(
        token: String,
        idApplication: Int,
        idCancellationReason: Int
    ) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.deleteApplication(token, idApplication, idCancellationReason)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse) deleteApplicationResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        // The spinner is reset here even when a successful reply of an unexpected type was
        // dropped.
        progressBar.postValue(false)
    }

}
