/*
 * Fetches credit-origination stage data and per-stage application lists through apiManager and
 * republishes each outcome as LiveData for the UI to observe. Every public method launches one
 * coroutine in scope, turns progressBar on, awaits a single apiManager call, sorts the ApiResult
 * into SUCCESS, BAD, ERROR or UNAUTHORIZED, and then turns progressBar off. Each success goes to a
 * LiveData used only by that call. All three failure kinds go to the shared bad, error and
 * unauthorized channels, so an observer of those cannot tell which request failed. The methods
 * share no state besides these channels and may be called in any order.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationsResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.StageResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StagesViewModel : AbstractViewModel() {
    /**
     * Holds the latest stage list from stage(); LiveData keeps only the most recent value, so a
     * new call replaces the previous list for observers.
     */
    val stageResponse = MutableLiveData<StageResponse>()
    val applicationResponse = MutableLiveData<ApplicationsResponse>()
    /**
     * The profiling, authorization, formalization and activation results share the
     * ApplicationsResponse type but each has its own holder, so an observer knows which request
     * produced a list by the field it watches; for example a successful profilings(token, 3)
     * updates only profilingResponse.
     */
    val profilingResponse = MutableLiveData<ApplicationsResponse>()
    val authorizationsResponse = MutableLiveData<ApplicationsResponse>()
    val formalizationsResponse = MutableLiveData<ApplicationsResponse>()
    val activationsResponse = MutableLiveData<ApplicationsResponse>()

    /**
     * idCreditType is nullable only here and is handed to apiManager as is; the returned Job lets
     * a caller cancel or await the request.
     */
    fun stage(token: String, idCreditType: Int?): Job = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.stage(token, idCreditType)
        when (response) {
            is ApiResult.SUCCESS -> {
                val result = response.data
                // A success whose data is not a StageResponse posts nothing, yet progressBar is
                // still switched off below.
                if (result is StageResponse) {
                    stageResponse.postValue(result)
                }
            }
            is ApiResult.BAD -> {
                // The payload is cast to a nullable ErrorResponse, so a null body reaches
                // observers of bad as null.
                bad.postValue(response.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }
        }
        // Runs after every branch, so the indicator clears on failure as well as success; with two
        // overlapping calls the first to finish posts false while the other is still running.
        progressBar.postValue(false)
    }

    /**
     * Unlike the other list methods this one also filters by idStage, and its result lands in
     * applicationResponse.
     */
    fun applications(token: String, idStage: Int, idCreditType: Int ): Job = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.applications(token, idStage, idCreditType)
        when (response) {
            is ApiResult.SUCCESS -> {
                val result = response.data
                if (result is ApplicationsResponse) {
                    applicationResponse.postValue(result)
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }
        }
        progressBar.postValue(false)
    }

    /**
     * Same flow as applications() without a stage id; the list is published in profilingResponse.
     */
    fun profilings(token: String, idCreditType: Int): Job = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.profilings(token, idCreditType)
        when (response) {
            is ApiResult.SUCCESS -> {
                val result = response.data
                if (result is ApplicationsResponse) {
                    profilingResponse.postValue(result)
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }
        }
        progressBar.postValue(false)
    }

    /**
     * authorizations, formalizations and activations differ from profilings only in the apiManager
     * call and the target LiveData.
     */
    fun authorizations(token: String, idCreditType: Int): Job = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.authorizations(token, idCreditType)
        when (response) {
            is ApiResult.SUCCESS -> {
                val result = response.data
                if (result is ApplicationsResponse) {
                    authorizationsResponse.postValue(result)
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }
        }
        progressBar.postValue(false)
    }

    fun formalizations(token: String, idCreditType: Int): Job = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.formalizations(token, idCreditType)
        when (response) {
            is ApiResult.SUCCESS -> {
                val result = response.data
                if (result is ApplicationsResponse) {
                    formalizationsResponse.postValue(result)
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }
        }
        progressBar.postValue(false)
    }

    /**
     * A success updates activationsResponse alone, while failures reach the same shared channels
     * as every other request.
     */
    fun activations(token: String, idCreditType: Int): Job = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.activations(token, idCreditType)
        when (response) {
            is ApiResult.SUCCESS -> {
                val result = response.data
                if (result is ApplicationsResponse) {
                    activationsResponse.postValue(result)
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }
        }
        progressBar.postValue(false)
    }
}
