/*
 * Runs three guarantee CURP calls through apiManager and hands each outcome to LiveData for an
 * observing screen. Each function launches a coroutine on the inherited scope, raises progressBar,
 * awaits its apiManager call, posts a typed success to its own MutableLiveData, routes BAD, ERROR
 * and UNAUTHORIZED to the shared bad, error and unauthorized streams, and then lowers progressBar.
 * Those streams are shared by all three calls, so a value on them does not show which call
 * produced it.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.GuaranteeDocumentCurpRequest
import com.renledex.dpcreditooriginacion.Api.Request.GuaranteeProcessRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessGuaranteeCurpResponse

import kotlinx.coroutines.launch

class GuaranteeCurpViewModel:AbstractViewModel() {

    /**
     * Gets a value only when the SUCCESS payload is a ProcessGuaranteeCurpResponse. Any other
     * payload type posts nothing here, and the previous value stays in place.
     */
    val guaranteeProcessCurpResponse = MutableLiveData<ProcessGuaranteeCurpResponse>()
    fun getGuaranteeProcessCurp(token:String,idGuarantee:Int,idApplication:Int) = scope.launch {
        progressBar.postValue(true)
        when (val data = apiManager.getGuaranteeProcessCurp(
            token,
            idGuarantee,
            idApplication
        )) {
            is ApiResult.SUCCESS -> if(data.data is ProcessGuaranteeCurpResponse) guaranteeProcessCurpResponse.postValue(
                data.data
            )
            is ApiResult.BAD -> bad.postValue(data.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(data.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(data.error)
        }
        progressBar.postValue(false)
    }

    val guaranteeDocumentCurpResponse = MutableLiveData<GeneralResponse>()
    /**
     * Returns the launched Job, so a caller can cancel or join it. Results still arrive only
     * through the LiveData fields.
     */
    fun createGuaranteeDocumentCurp(token:String,guaranteeDocumentCurpRequest: GuaranteeDocumentCurpRequest) = scope.launch {
        progressBar.postValue(true)
        when (val data = apiManager.createGuaranteeDocumentCurp(
            token,
            guaranteeDocumentCurpRequest
        )) {
            is ApiResult.SUCCESS -> if(data.data is GeneralResponse) guaranteeDocumentCurpResponse.postValue(
                data.data
            )
            is ApiResult.BAD -> bad.postValue(data.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(data.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(data.error)
        }
        // Runs after whichever branch matched, so the indicator is cleared on every ApiResult
        // outcome.
        progressBar.postValue(false)
    }

    val createGuaranteeProcessCurpResponse = MutableLiveData<GeneralResponse>()
    fun createGuaranteeProcessCurp(token:String,guaranteeProcessRequest: GuaranteeProcessRequest) = scope.launch {
        progressBar.postValue(true)
        when (val data = apiManager.createGuaranteeProcessCurp(
            token,
            guaranteeProcessRequest
        )) {
            is ApiResult.SUCCESS -> if(data.data is GeneralResponse) createGuaranteeProcessCurpResponse.postValue(
                data.data
            )
            is ApiResult.BAD -> bad.postValue(data.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(data.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(data.error)
        }
        progressBar.postValue(false)
    }
}
