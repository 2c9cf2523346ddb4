/*
 * Wraps three API calls in coroutines and publishes their outcomes through LiveData for observers.
 * Each method launches a job on the inherited scope, raises the shared progress flag, awaits one
 * apiManager call and routes the ApiResult variant to a matching LiveData. That is either a typed
 * success field declared here, or the bad, error and unauthorized streams inherited from
 * AbstractViewModel. The progress flag is lowered after every branch, so observers see true then
 * false for each call. Concurrent calls share that one flag, so the first to finish lowers it
 * while others may still be running.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationFileRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.OptionResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FileSimpleViewModel: AbstractViewModel()
{
    /**
     * Holds the latest option result, and emits only when the success body is an OptionResponse.
     */
    val optionResponse = MutableLiveData<OptionResponse>()
    val createApplicationFileResponse = MutableLiveData<GeneralResponse>()
    val createGuaranteeFileResponse = MutableLiveData<GeneralResponse>()


    /**
     * postValue lets these updates be made from whatever thread scope dispatches on.
     */
    fun option(token: String): Job = scope.launch {
        progressBar.postValue(true)
        val response: ApiResult<*> = apiManager.option(token)
        when (response)
        {
            is ApiResult.SUCCESS -> {
                val responseBody = response.data
                // A success whose body has another type posts nothing, yet the progress flag is
                // still cleared below.
                if(responseBody is OptionResponse){
                    optionResponse.postValue(responseBody)
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }

    fun createApplicationFile(token: String, applicationFileRequest: ApplicationFileRequest): Job = scope.launch {
        progressBar.postValue(true)
        val response: ApiResult<*> = apiManager.createApplicationFile(token, applicationFileRequest)
        when (response)
        {
            is ApiResult.SUCCESS -> {
                val responseBody = response.data
                if(responseBody is GeneralResponse){
                    createApplicationFileResponse.postValue(responseBody)
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }

    fun createGuaranteeFile(token: String, guaranteeFileRequest: ApplicationFileRequest): Job = scope.launch {
        progressBar.postValue(true)
        // Guarantee files reuse ApplicationFileRequest as their payload type.
        val response: ApiResult<*> = apiManager.createGuaranteeFile(token, guaranteeFileRequest)
        when (response)
        {
            is ApiResult.SUCCESS -> {
                val responseBody = response.data
                if(responseBody is GeneralResponse){
                    createGuaranteeFileResponse.postValue(responseBody)
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)

    }

}
