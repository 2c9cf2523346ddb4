/*
 * Loads and saves coupon-profiling data for an application through four network calls, each
 * exposed to the UI as LiveData. Every method launches a coroutine on the inherited scope, raises
 * progressBar, awaits the matching apiManager call and routes the ApiResult. A SUCCESS payload of
 * the expected type goes to that method's own LiveData, while BAD, ERROR and UNAUTHORIZED go to
 * the bad, error and unauthorized LiveData shared by all four methods. The code imposes no order
 * on the calls, but overlapping calls share progressBar, so the first to finish lowers it while
 * others may still run.
 */
package com.renledex.dpcreditooriginacion.DpCoupon.CouponViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.FinancialProductRequest
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.FileTypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.FinantialProductResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.ViewModel.AbstractViewModel

import kotlinx.coroutines.launch

class CouponProfilingViewModel :AbstractViewModel() {
    /**
     * Observers receive a value only from a SUCCESS result whose data is an ApplicationResponse.
     */
    val applicationResponse = MutableLiveData<ApplicationResponse>()

    /**
     * Returns the launched Job; token and idApplication go unchanged to apiManager.
     */
    fun application(token:String, idApplication:Int) =scope.launch {
        progressBar.postValue(true)
        // A SUCCESS whose data is not an ApplicationResponse posts nothing here, though
        // progressBar is still lowered below.
        when (val result = apiManager.application(token, idApplication)) {
            is ApiResult.SUCCESS -> {
                if (result.data is ApplicationResponse)
                    applicationResponse.postValue(result.data as ApplicationResponse)
            }
            is ApiResult.BAD -> {
                // BAD data is treated as an ErrorResponse and posted to the bad LiveData shared
                // with the other calls.
                bad.postValue(result.data as ErrorResponse)
            }
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        // Reached after whichever branch ran, so progressBar turns off after failures as well as
        // successes.
        progressBar.postValue(false)
    }

    val fileTypeResponse = MutableLiveData<FileTypeResponse>()

    fun fileType(token: String) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.fileType(token)) {
            is ApiResult.SUCCESS -> {
                if (result.data is FileTypeResponse)
                    fileTypeResponse.postValue(result.data as FileTypeResponse)
            }
            is ApiResult.BAD -> {
                bad.postValue(result.data as ErrorResponse)
            }
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    val financialProductResponse = MutableLiveData<FinantialProductResponse>()

    fun finantialProduct(token: String, idApplication: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.finantialProduct(token, idApplication)) {
            is ApiResult.SUCCESS -> {
                if (result.data is FinantialProductResponse)
                    financialProductResponse.postValue(result.data as FinantialProductResponse)
            }
            is ApiResult.BAD -> {
                bad.postValue(result.data as ErrorResponse)
            }
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Holds the server's reply to setFinancialProduct, which sends its request body as given.
     */
    val setFinancialProductResponse = MutableLiveData<GeneralResponse>()

    fun setFinancialProduct(token: String, financialProductRequest: FinancialProductRequest) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.setFinancialProduct(token, financialProductRequest)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    setFinancialProductResponse.postValue(result.data as GeneralResponse)
            }
            is ApiResult.BAD -> {
                bad.postValue(result.data as ErrorResponse)
            }
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

}
