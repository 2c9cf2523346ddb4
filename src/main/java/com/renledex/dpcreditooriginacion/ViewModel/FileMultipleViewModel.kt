/*
 * Runs three API calls (option lookup, application file creation, guarantee file creation) as
 * coroutines in the inherited scope and routes each ApiResult into LiveData. Each call follows the
 * same order: set the progress flag to true, await apiManager, dispatch the outcome, then set the
 * flag to false. Success data goes to a LiveData owned by that call, while BAD, ERROR and
 * UNAUTHORIZED outcomes go to the bad, error and unauthorized LiveData shared with
 * AbstractViewModel.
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

class FileMultipleViewModel : AbstractViewModel() {

    private val _optionResponse = MutableLiveData<OptionResponse>()
    /**
     * The getter returns the private MutableLiveData itself, so observers get the same instance
     * the coroutine posts to.
     */
    val optionResponse : MutableLiveData<OptionResponse> get() = _optionResponse

    private val _createApplicationFileResponse = MutableLiveData<GeneralResponse>()
    val createApplicationFileResponse : MutableLiveData<GeneralResponse> get() = _createApplicationFileResponse

    private val _createGuaranteeFileResponse = MutableLiveData<GeneralResponse>()
    val createGuaranteeFileResponse : MutableLiveData<GeneralResponse> get() = _createGuaranteeFileResponse

    /**
     * Returns the launched Job. A SUCCESS whose data is not an OptionResponse posts nothing, and
     * only the progress flag changes.
     */
    fun option(token: String) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.option(token)) {
            is ApiResult.SUCCESS -> if (result.data is OptionResponse) optionResponse.postValue(result.data)
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Same flow as option, but success data must be a GeneralResponse to reach
     * createApplicationFileResponse.
     */
    fun createApplicationFile(token: String, applicationFileRequest: ApplicationFileRequest) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.createApplicationFile(token, applicationFileRequest)) {
            is ApiResult.SUCCESS -> if (result.data is GeneralResponse) createApplicationFileResponse.postValue(result.data)
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Takes the same request type as createApplicationFile, but success goes to its own
     * createGuaranteeFileResponse.
     */
    fun createGuaranteeFile(token: String, guaranteeFileRequest: ApplicationFileRequest) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.createGuaranteeFile(token, guaranteeFileRequest)) {
            is ApiResult.SUCCESS -> if (result.data is GeneralResponse) createGuaranteeFileResponse.postValue(result.data)
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

}
