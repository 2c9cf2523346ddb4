/*
 * Requests the guarantee document for a CURP process id and reports the result through LiveData.
 * It turns the progress flag on, makes one API call, posts exactly one branch of the ApiResult,
 * then turns the flag off.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownloadFileViewModel : AbstractViewModel(){

    val guaranteeDocumentCurpResponse = MutableLiveData<GeneralResponse>()

    /**
     * The returned Job lets the caller cancel or join the request; the result itself arrives only
     * through the LiveData fields.
     */
    fun getGuaranteeDocumentCurp(token: String, idProcessCurp: Int): Job {
        return scope.launch {
            progressBar.postValue(true)
            val result = apiManager.getGuaranteeDocumentCurp(token, idProcessCurp)
            when (result) {
                is ApiResult.SUCCESS -> {
                    if (result.data is GeneralResponse) {
                        guaranteeDocumentCurpResponse.postValue(result.data as GeneralResponse)
                    }
                }
                is ApiResult.BAD -> {
                    // The nullable cast lets a null data value through, and it is posted as null.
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
}
