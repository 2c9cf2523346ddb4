/*
 * Requests the economic-activity catalog with the token, toggling model.progressBar around the
 * call and posting the outcome: a successful EconomicActivityResponse reaches resultVal, and
 * failures reach model.bad, model.error or model.unauthorized.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.EconomicActivityResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse

class EconomicActivityRequest(
    private val model: AbstractViewModel,
    private val resultVal: MutableLiveData<Any>,
    private val viewModel: TransactionalProfileViewModel,
    private val token: String
) {
    
    suspend operator fun invoke() {
        model.progressBar.postValue(true)
        val result = viewModel.apiManager.economicActivity(token)
        // In the BAD branch the data is cast to ErrorResponse?, so a null payload is posted to
        // model.bad as null.
        when (result) {
            is ApiResult.SUCCESS -> {
                if (result.data is EconomicActivityResponse) resultVal.postValue(result.data)
            }
            is ApiResult.BAD -> model.bad.postValue(result.data as ErrorResponse?)
            is ApiResult.ERROR -> model.error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> model.unauthorized.postValue(result.error)
        }
        model.progressBar.postValue(false)
    }
}
