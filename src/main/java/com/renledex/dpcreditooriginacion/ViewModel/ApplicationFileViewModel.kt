/*
 * Loads and creates application files, file subtypes, options and guarantee files through
 * apiManager, and publishes each outcome as LiveData. Every public method launches a coroutine in
 * scope, posts true to progressBar, and awaits one apiManager call. It then routes the ApiResult:
 * a success payload goes to that method's own LiveData, while BAD, ERROR and UNAUTHORIZED go to
 * the shared bad, error and unauthorized streams. Finally it posts false to progressBar.
 * Overlapping calls share that one flag, so the first call to finish clears it while others are
 * still running.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationFileRequest
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationFileResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.FileSubtypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.OptionResponse
import kotlinx.coroutines.launch

/**
 * All six methods feed the same bad, error and unauthorized streams, so an observer of those
 * cannot tell which request failed.
 */
class ApplicationFileViewModel: AbstractViewModel() {

    /**
     * Application files and guarantee files both arrive as ApplicationFileResponse but are kept in
     * separate fields, so one request never overwrites the other's result.
     */
    val applicationFileResponse = MutableLiveData<ApplicationFileResponse>()
    val createApplicationFileResponse = MutableLiveData<GeneralResponse>()
    val fileSubtypeResponse = MutableLiveData<FileSubtypeResponse>()
    val optionResponse = MutableLiveData<OptionResponse>()
    val getGuaranteeFileResponse = MutableLiveData<ApplicationFileResponse>()
    val guaranteeFileSubtypeResponse = MutableLiveData<FileSubtypeResponse>()

    /**
     * Returns the launched Job. postValue can be called from any thread, so the dispatcher behind
     * scope does not matter here.
     */
    fun getApplicationFile(token: String, idApplication: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.getApplicationFile(token, idApplication)) {

            is ApiResult.SUCCESS -> {
                // If a SUCCESS carries data of another type, nothing is posted and only the
                // progress flag changes, so the observer gets no signal at all.
                if (result.data is ApplicationFileResponse)
                    applicationFileResponse.postValue(result.data)
            }

            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse?)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        // This runs after every branch of the when. If apiManager throws instead of returning a
        // result, the line is skipped and the flag stays true.
        progressBar.postValue(false)
    }

    fun createApplicationFile(token: String, applicationFileRequest: ApplicationFileRequest) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.createApplicationFile(token, applicationFileRequest)) {

            is ApiResult.SUCCESS -> {
                // Only a GeneralResponse payload is published, and the request object goes to
                // apiManager unchanged.
                if (result.data is GeneralResponse)
                    createApplicationFileResponse.postValue(result.data)
            }

            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse?)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * The null default for idFileType is passed to apiManager as it is.
     */
    fun fileSubtype(token: String, idFileType: Int? = null) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.fileSubtype(token, idFileType)) {
            is ApiResult.SUCCESS -> {
                if (result.data is FileSubtypeResponse) {
                    fileSubtypeResponse.postValue(result.data)
                }
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse?)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    fun option(token: String) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.option(token)) {
            is ApiResult.SUCCESS -> {
                if (result.data is OptionResponse) {
                    optionResponse.postValue(result.data)
                }
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse?)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Needs both the guarantee id and the application id, and posts to getGuaranteeFileResponse
     * rather than applicationFileResponse.
     */
    fun getGuaranteeFile(token: String, idGuarantee: Int, idApplication: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.getGuaranteeFile(token, idGuarantee, idApplication)) {

            is ApiResult.SUCCESS -> {
                if (result.data is ApplicationFileResponse)
                    getGuaranteeFileResponse.postValue(result.data)
            }

            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse?)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Mirrors fileSubtype but posts to guaranteeFileSubtypeResponse, so the two subtype lists can
     * be observed independently.
     */
    fun getGuaranteeFileSubtype(token: String, idFileType: Int? = null) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.getGuaranteeFileSubtype(token, idFileType)) {
            is ApiResult.SUCCESS -> {
                if (result.data is FileSubtypeResponse) {
                    guaranteeFileSubtypeResponse.postValue(result.data)
                }
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse?)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

}
