/*
 * Wraps five API calls for a document capture screen, each started as a coroutine in scope and
 * published through LiveData. Every public method follows the same path: post true to progressBar,
 * await the matching apiManager call with the caller's token, send the ApiResult to a per-call
 * success holder or to the shared bad, error and unauthorized holders, then post false. Because
 * the failure holders and progressBar are shared, overlapping calls clear the indicator when the
 * first one finishes, and their failures reach the same observers.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationFileRequest
import com.renledex.dpcreditooriginacion.Api.Request.ProcessIneRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.IneResponse
import com.renledex.dpcreditooriginacion.Api.Response.OptionResponse

import kotlinx.coroutines.launch

class DocumentCaptureViewModel: AbstractViewModel() {

    /**
     * Each private field and its public name point at the same MutableLiveData, which keeps only
     * the latest successful payload of one call; a failed call leaves the previous value in place.
     */
    private val _ineResponse = MutableLiveData<IneResponse>()
    val ineResponse = _ineResponse

    private val _processIneResponse = MutableLiveData<GeneralResponse>()
    val processIneResponse = _processIneResponse

    private val _createApplicationFileResponse = MutableLiveData<GeneralResponse>()
    val createApplicationFileResponse = _createApplicationFileResponse

    /**
     * Fed by createGuaranteeProcessIne, which sends the same ProcessIneRequest type as
     * createProcessIne but reports here, so its success does not reach processIneResponse
     * observers.
     */
    private val _createGuaranteeProcessIneResponse = MutableLiveData<GeneralResponse>()
    val createGuaranteeProcessIneResponse = _createGuaranteeProcessIneResponse

    private val _optionResponse = MutableLiveData<OptionResponse>()
    val optionResponse = _optionResponse

    /**
     * Returns the launched Job, so a caller can cancel or join it; the request uses only the
     * token.
     */
    fun ine(token: String) = scope.launch {

        // postValue rather than setValue lets these updates be made from whatever thread the scope
        // dispatches to.
        progressBar.postValue(true)

        val response = apiManager.ine(token)

        when (response) {

            is ApiResult.SUCCESS<*> -> {

                // A SUCCESS whose data is not an IneResponse posts nothing here, and the call then
                // ends with only the progress flag reset.
                if (response.data is IneResponse) {
                    ineResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {

                // BAD results are expected to carry an ErrorResponse payload, which goes to the
                // shared bad holder.
                bad.postValue(response.data as ErrorResponse)
            }

            is ApiResult.ERROR -> {

                // ERROR and UNAUTHORIZED forward their error field rather than data.
                error.postValue(response.error)
            }

            is ApiResult.UNAUTHORIZED -> {

                unauthorized.postValue(response.error)
            }
        }

        // Reached after every branch, so the indicator clears on success and on each failure kind.
        progressBar.postValue(false)
    }

    /**
     * Same sequence as ine, sending processIneRequest and publishing a GeneralResponse to
     * processIneResponse.
     */
    fun createProcessIne(token: String, processIneRequest: ProcessIneRequest) = scope.launch {

        progressBar.postValue(true)

        val response = apiManager.createProcessIne(token, processIneRequest)

        when (response) {

            is ApiResult.SUCCESS<*> -> {

                if (response.data is GeneralResponse) {
                    processIneResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {

                bad.postValue(response.data as ErrorResponse)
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
     * Same sequence, publishing the GeneralResponse from creating the application file to
     * createApplicationFileResponse.
     */
    fun createApplicationFile(token: String, applicationFileRequest: ApplicationFileRequest) = scope.launch {

        progressBar.postValue(true)

        val response = apiManager.createApplicationFile(token, applicationFileRequest)

        when (response) {

            is ApiResult.SUCCESS<*> -> {

                if (response.data is GeneralResponse) {
                    createApplicationFileResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {

                bad.postValue(response.data as ErrorResponse)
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

    fun createGuaranteeProcessIne(token: String, processIneRequest: ProcessIneRequest) = scope.launch {

        progressBar.postValue(true)

        val response = apiManager.createGuaranteeProcessIne(token, processIneRequest)

        when (response) {

            is ApiResult.SUCCESS<*> -> {

                if (response.data is GeneralResponse) {
                    createGuaranteeProcessIneResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {

                bad.postValue(response.data as ErrorResponse)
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
     * Same sequence as ine, taking only the token and publishing an OptionResponse to
     * optionResponse.
     */
    fun option(token: String) = scope.launch {

        progressBar.postValue(true)

        val response = apiManager.option(token)

        when (response) {

            is ApiResult.SUCCESS<*> -> {

                if (response.data is OptionResponse) {
                    optionResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {

                bad.postValue(response.data as ErrorResponse)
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
