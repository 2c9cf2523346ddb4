/*
 * Fetches one guarantee's detail by id and posts it to guaranteeDetailResponse. It follows the
 * same pattern as GuaranteeCurpViewModel: raise the progress flag, call apiManager, route the
 * result by ApiResult variant, then lower the flag.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GuaranteeDetailResponse

import kotlinx.coroutines.launch

class GuaranteeDetailViewModel:AbstractViewModel() {

    val guaranteeDetailResponse = MutableLiveData<GuaranteeDetailResponse>()
    fun guaranteeDetail(token:String,idGuarantee : Int) = scope.launch {
        progressBar.postValue(true)
        when (val data = apiManager.guaranteeDetail(token,idGuarantee)) {
            is ApiResult.SUCCESS -> if(data.data is GuaranteeDetailResponse) guaranteeDetailResponse.postValue(data.data)
            is ApiResult.BAD -> bad.postValue(data.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(data.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(data.error)
        }
        progressBar.postValue(false)
    }
}
