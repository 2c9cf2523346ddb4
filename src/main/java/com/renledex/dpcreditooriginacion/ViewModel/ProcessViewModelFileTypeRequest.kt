/*
 * Fetches the file-type catalogue with just the token, then sorts the ApiResult by kind. A
 * FileTypeResponse success is posted to resultVal, and the other outcomes are posted to the bad,
 * error or unauthorized fields of model.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.FileTypeResponse

/**
 * Realiza consumo del endpoint
 * Publica **FileTypeResponse** en resultVal si la consulta es válida
 */
suspend fun fileTypeRequest(model: AbstractViewModel, resultVal: MutableLiveData<Any>,
                            processViewModel: ProcessViewModel, token: String) {
    model.progressBar.postValue(true)
    // Unlike the other requests here, no id is passed, so the result depends on the token alone.
    val apiResponse = processViewModel.apiManager.fileType(token)

    // A BAD result must carry an ErrorResponse, because the cast below requires it.
    when(apiResponse){
        is ApiResult.SUCCESS ->    if (apiResponse.data is FileTypeResponse) resultVal.postValue(apiResponse.data)
        is ApiResult.BAD ->        model.bad.postValue(apiResponse.data as ErrorResponse)
        is ApiResult.ERROR ->      model.error.postValue(apiResponse.error)
        is ApiResult.UNAUTHORIZED -> model.unauthorized.postValue(apiResponse.error)
    }

    // This is reached after every handled result, so observers stop showing progress.
    model.progressBar.postValue(false)
}
