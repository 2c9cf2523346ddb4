/*
 * Requests taxpayer types through apiManager.typeTaxPayer with the current token, posting a
 * TypeTaxPayerResponse to the caller's data holder or the failure to the model's bad, error or
 * unauthorized LiveData, with progressBar set true before the request and false after it.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.TypeTaxPayerResponse

suspend fun ApplicationFormViewModel.requestTypeTaxPayer(
    model: AbstractViewModel,
    data: MutableLiveData<Any?>,
    tokenCurrent: String,
) {
    // bar(true)
    model.progressBar.postValue(true)
    // request
    val response = this.apiManager.typeTaxPayer(tokenCurrent)
    if (response is ApiResult.SUCCESS && response.data is TypeTaxPayerResponse) {
        // data
        data.postValue(response.data)
    }
    // bad
    else if (response is ApiResult.BAD) {
        // BAD carries its payload in data, which is cast to ErrorResponse, whereas ERROR and
        // UNAUTHORIZED carry theirs in error.
        model.bad.postValue(response.data as ErrorResponse)
    }
    // error
    else if (response is ApiResult.ERROR) {
        model.error.postValue(response.error)
    }
    // unauthorized
    else if (response is ApiResult.UNAUTHORIZED) {
        model.unauthorized.postValue(response.error)
    }
    // bar(false)
    model.progressBar.postValue(false)
}
