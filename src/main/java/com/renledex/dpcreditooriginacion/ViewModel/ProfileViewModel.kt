/*
 * Runs profile API calls in a coroutine and passes their results to observers: createPhoto sends a
 * photo request and getInformation fetches profile information, each with a token. Both follow the
 * same path: show progress, wait for apiManager, route the ApiResult to the matching output, then
 * hide progress. Successful payloads go to photoResponse or informationResponse, while BAD, ERROR
 * and UNAUTHORIZED outcomes go to the shared bad, error and unauthorized outputs of the base
 * class, so one set of observers covers every call.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.PhotoRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.InformationResponse

import kotlinx.coroutines.launch

class ProfileViewModel : AbstractViewModel() {

    /**
     * Receives only SUCCESS payloads that are a GeneralResponse; a success with any other payload
     * type posts nothing here.
     */
    val photoResponse : MutableLiveData<GeneralResponse> = MutableLiveData()
    val informationResponse : MutableLiveData<InformationResponse> = MutableLiveData()

    /**
     * Manejamos las respuesta para createPhoto
     *
     * @param token
     * @param photoRequest
     * @return Job scope.launch
     * @see GeneralResponse
     */
    fun createPhoto(token : String, photoRequest: PhotoRequest) = scope.launch {
        // Progress is raised before the call and lowered after every branch, including when no
        // branch matches.
        progressBar.postValue(true)
        val result = apiManager.photo(token, photoRequest)
        if (result is ApiResult.SUCCESS) {
            if (result.data is GeneralResponse) {
                photoResponse.postValue(result.data)
            }
        } else if (result is ApiResult.BAD) {
            bad.postValue(result.data as ErrorResponse)
        } else if (result is ApiResult.ERROR) {
            error.postValue(result.error)
        } else if (result is ApiResult.UNAUTHORIZED) {
            unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Manejamos las respuesta para getInformation
     *
     * @param token
     * @return Job scope.launch
     * @see InformationResponse
     */
    fun getInformation (token: String) = scope.launch {
        progressBar.postValue(true)
        val result = apiManager.information(token)
        if (result is ApiResult.SUCCESS) {
            if (result.data is InformationResponse) {
                informationResponse.postValue(result.data)
            }
        } else if (result is ApiResult.BAD) {
            bad.postValue(result.data as ErrorResponse)
        } else if (result is ApiResult.ERROR) {
            error.postValue(result.error)
        } else if (result is ApiResult.UNAUTHORIZED) {
            unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

}
