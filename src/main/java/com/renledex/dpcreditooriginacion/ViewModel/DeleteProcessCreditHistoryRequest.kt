/*
 * Deletes one process credit history record by its integer id and reports the outcome through
 * LiveData. A GeneralResponse reaches resultVal, and failures reach the model's bad, error or
 * unauthorized fields, with the progress indicator active around the call.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse

suspend fun deleteProcessCreditHistoryRequest(
    model: AbstractViewModel,
    resultVal: MutableLiveData<Any>,
    viewModel: ProcessViewModel,
    token: String,
    idProcessCreditHistory: Int
){
    model.progressBar.postValue(true)
    // The id and token are passed unchanged to the API manager, and no check is made on the id
    // here.
    when (val result = viewModel.apiManager.deleteProcessCreditHistory(token,idProcessCreditHistory)) {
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
            // An unauthorized outcome posts its error separately so observers can tell it apart
            // from other errors.
            model.unauthorized.postValue(result.error)
        }

    }
    model.progressBar.postValue(false)

}
