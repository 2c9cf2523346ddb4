/*
 * Wraps three profiling-related API calls so the UI can observe their results as LiveData. Each
 * method launches a coroutine on the inherited scope and shows progressBar. It then awaits
 * apiManager and sends the ApiResult either to its own success LiveData or to the bad, error or
 * unauthorized streams that all three calls share. Finally it hides progressBar.
 */
package com.renledex.dpcreditooriginacion.DpCoupon.CouponViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ProfilingQuestRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.OptionResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProfilingQuestResponse
import com.renledex.dpcreditooriginacion.ViewModel.AbstractViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfilingQuestViewModel: AbstractViewModel(){

    /**
     * Each success stream keeps only the latest posted response, and postValue lets the coroutine
     * update it off the main thread.
     */
    val optionResponse     = MutableLiveData<OptionResponse>()
    /**
     * Carries the result of createProfilingQuest, kept apart from getProfilingQuestResponse so
     * observers of creation and of retrieval don't see each other's data.
     */
    val profilingQuestResponse= MutableLiveData<GeneralResponse>()
    val getProfilingQuestResponse= MutableLiveData<ProfilingQuestResponse>()

    /**
     * The returned Job lets the caller cancel or await the request.
     */
    fun option(token: String): Job = scope.launch{
        progressBar.postValue(true)
        // A SUCCESS whose data is not an OptionResponse fails the safe cast, so nothing is posted
        // and observers get no update.
        when(val result = apiManager.option(token = token)){
            is ApiResult.SUCCESS -> (result.data as? OptionResponse)?.let { response ->
                optionResponse.postValue(response)
            }

            is ApiResult.BAD -> bad.postValue((result.data as ErrorResponse?))

            is ApiResult.ERROR -> error.postValue(result.error)

            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        // Runs after whichever branch matched, including a dropped success, so the spinner is
        // hidden once the call returns.
        progressBar.postValue(false)
    }

    fun createProfilingQuest(token:String, profilingQuestRequest: ProfilingQuestRequest): Job = scope.launch {
        progressBar.postValue(true)
        when(val result = apiManager.createProfilingQuest(token = token, profilingQuestRequest = profilingQuestRequest)){
            is ApiResult.SUCCESS -> (result.data as? GeneralResponse)?.let { response ->
                profilingQuestResponse.postValue(response)
            }

            is ApiResult.BAD -> bad.postValue((result.data as ErrorResponse?))

            is ApiResult.ERROR -> error.postValue(result.error)

            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * The idApplication value is passed unchanged to the API to pick which application's
     * questionnaire is fetched.
     */
    fun getProfilingQuest(token: String,idApplication:Int): Job = scope.launch {
        progressBar.postValue(true)
        when(val result = apiManager.getProfilingQuest(token = token, idApplication = idApplication)){
            is ApiResult.SUCCESS -> (result.data as? ProfilingQuestResponse)?.let { response ->
                getProfilingQuestResponse.postValue(response)
            }

            is ApiResult.BAD -> bad.postValue((result.data as ErrorResponse?))

            is ApiResult.ERROR -> error.postValue(result.error)

            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }


}
