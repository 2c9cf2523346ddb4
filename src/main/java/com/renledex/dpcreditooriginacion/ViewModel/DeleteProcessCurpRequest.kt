/*
 * Deletes a CURP process record by integer id through the ProcessViewModel's API manager. A
 * GeneralResponse is posted to resultVal, while bad, error and unauthorized outcomes are posted to
 * the corresponding LiveData on model.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse

suspend fun deleteProcessCurpRequest(
    model: AbstractViewModel,
    resultVal: MutableLiveData<Any>,
    viewModel: ProcessViewModel,
    token: String,
    idProcessCurp: Int
){
    model.progressBar.postValue(true)
    // result is bound in the when subject so each branch can read its smart-cast data or error.
    when (val result = viewModel.apiManager.deleteProcessCurp(token,idProcessCurp)) {
        is ApiResult.SUCCESS -> {
            if (result.data is GeneralResponse) {
                val generalResponse = result.data
                resultVal.postValue(generalResponse)
            }
        }

        is ApiResult.BAD -> {
            model.bad.postValue(result.data as ErrorResponse)
        }

        is ApiResult.ERROR -> {
            model.error.postValue(result.error)
        }

        is ApiResult.UNAUTHORIZED -> {
            model.unauthorized.postValue(result.error)
        }

    }
    // Lowered after every handled branch, which ends the loading state started before the request.
    model.progressBar.postValue(false)

}
