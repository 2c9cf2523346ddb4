/*
 * Runs the two halves of an evaluation: evaluate fetches a credit profile for an application, and
 * setEvaluate submits an EvaluateRequest. Each launches on the shared scope, wraps its API call in
 * progressBar true/false posts and routes the ApiResult to a LiveData field. Successes go to
 * separate fields, but failures from both calls share the inherited bad, error and unauthorized
 * fields. An observer therefore cannot tell from those fields alone which call failed.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.EvaluateRequest
import com.renledex.dpcreditooriginacion.Api.Response.CreditProfileResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EvaluateViewModel : AbstractViewModel(){

    /**
     * Set only by evaluate, and only when the success payload is a CreditProfileResponse.
     */
    val creditProfileResponse = MutableLiveData<CreditProfileResponse>()
    /**
     * Set only by setEvaluate when the submission returns a GeneralResponse.
     */
    val evaluateResponse = MutableLiveData<GeneralResponse>()

    fun evaluate(token: String, idApplication: Int): Job {
        return scope.launch {
            progressBar.postValue(true)
            val result = apiManager.evaluate(token, idApplication)
            when (result) {
                is ApiResult.SUCCESS -> {
                    if (result.data is CreditProfileResponse) {
                        creditProfileResponse.postValue(result.data as CreditProfileResponse)
                    }
                }
                is ApiResult.BAD -> {
                    bad.postValue(result.data as ErrorResponse?)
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

    fun setEvaluate(
        token: String,
        evaluateRequest: EvaluateRequest
    ): Job {
        return scope.launch {
            progressBar.postValue(true)
            val result = apiManager.setEvaluate(token, evaluateRequest)
            when (result) {
                is ApiResult.SUCCESS -> {
                    // Copying data into a local lets the is-check smart cast it, so no explicit
                    // cast is needed here as it is in evaluate.
                    val generalResponse = result.data
                    if (generalResponse is GeneralResponse) {
                        evaluateResponse.postValue(generalResponse)
                    }
                }
                is ApiResult.BAD -> {
                    bad.postValue(result.data as ErrorResponse?)
                }
                is ApiResult.ERROR -> {
                    error.postValue(result.error)
                }
                is ApiResult.UNAUTHORIZED -> {
                    unauthorized.postValue(result.error)
                }
            }
            // Posted after every branch, including a success with an unexpected payload type that
            // posts nothing else.
            progressBar.postValue(false)
        }
    }
}
