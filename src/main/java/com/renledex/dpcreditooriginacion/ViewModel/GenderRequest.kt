/*
 * Offers the gender lookup in two forms with the same flow. One is a top-level suspend function
 * that takes an ApplicationFormViewModel. The other is a class that takes a
 * TransactionalProfileViewModel and runs the call through its invoke operator. Each form raises
 * the progress flag and awaits apiManager.gender(token). It then posts a GenderResponse to
 * resultVal or a failure to the matching LiveData, and lowers the flag.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GenderResponse

suspend fun genderRequest(baseViewModel:AbstractViewModel,
                          resultVal: MutableLiveData<Any>, viewModel:ApplicationFormViewModel, token:String) {
    baseViewModel.progressBar.postValue(true)
    val result =  viewModel.apiManager.gender(token)
    when (result) {
        is ApiResult.SUCCESS -> {
            if(result.data is GenderResponse)
                resultVal.postValue(result.data)
        }
        is ApiResult.BAD -> {
            baseViewModel.bad.postValue(result.data as ErrorResponse)
        }

        is ApiResult.ERROR -> {
            baseViewModel.error.postValue(result.error)
        }

        is ApiResult.UNAUTHORIZED -> {
            baseViewModel.unauthorized.postValue(result.error)
        }
    }
    baseViewModel.progressBar.postValue(false)
}

/**
 * Holds the call's inputs so a caller can build the object once and run it with call syntax
 * through invoke. Each invocation makes a fresh call to apiManager.gender.
 */
class GenderRequest(
    private val model: AbstractViewModel,
    private val resultVal: MutableLiveData<Any>,
    private val viewModel: TransactionalProfileViewModel,
    private val token: String
) {
    
    suspend operator fun invoke() {
        model.progressBar.postValue(true)
        val result = viewModel.apiManager.gender(token)
        // The BAD branch casts to ErrorResponse? rather than ErrorResponse, so a null BAD payload
        // is posted as null and does not fail the cast.
        when (result) {
            is ApiResult.SUCCESS -> {
                if (result.data is GenderResponse) resultVal.postValue(result.data)
            }
            is ApiResult.BAD -> model.bad.postValue(result.data as ErrorResponse?)
            is ApiResult.ERROR -> model.error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> model.unauthorized.postValue(result.error)
        }
        model.progressBar.postValue(false)
    }
}
