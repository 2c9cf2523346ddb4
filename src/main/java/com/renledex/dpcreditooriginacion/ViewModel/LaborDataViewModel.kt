/*
 * Loads and saves an applicant's labor data and fetches the lookup data for its form, publishing
 * each outcome through LiveData for a screen to observe. Every public method launches a coroutine
 * on the inherited scope, shows the progress indicator, awaits one apiManager call and routes the
 * ApiResult to a stream. A success of the expected type goes to this class's own LiveData, while
 * BAD, ERROR and UNAUTHORIZED go to the shared bad, error and unauthorized streams from
 * AbstractViewModel. No method depends on another having run first.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.LaborDataRequest
import com.renledex.dpcreditooriginacion.Api.Response.BusinessActivityResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.LaborDataResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProfessionResponse
import com.renledex.dpcreditooriginacion.Api.Response.SepomexResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaborDataViewModel : AbstractViewModel() {

    /**
     * Each field keeps the last successful result. Failures post nothing here, so an earlier value
     * stays until the next success.
     */
    val laborDataResponse = MutableLiveData<LaborDataResponse>()
    val createLaborDataResponse = MutableLiveData<GeneralResponse>()
    val sepomexResponse = MutableLiveData<SepomexResponse>()
    val professionResponse = MutableLiveData<ProfessionResponse>()
    val businessActivityResponse = MutableLiveData<BusinessActivityResponse>()

    /**
     * Returns the launched Job, so a caller may cancel or join it. The token and idApplication
     * pass unchanged to apiManager.
     */
    fun laborData(token: String, idApplication: Int) = scope.launch {
        progressBar.postValue(true)
        // Binding result in the when subject lets each branch read its smart-cast data or error.
        when (val result = apiManager.laborData(token, idApplication)) {
            is ApiResult.SUCCESS -> {
                // The type check guards the post. A SUCCESS with any other payload posts nothing,
                // but the indicator is still cleared below.
                if (result.data is LaborDataResponse)
                    laborDataResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        // postValue works from any thread, but LiveData delivers only the latest posted value. A
        // fast call can therefore reach observers as just false.
        progressBar.postValue(false)
    }

    /**
     * Follows laborData's flow, but sends laborDataRequest and reports a GeneralResponse.
     */
    fun createLaborData(token: String, laborDataRequest: LaborDataRequest) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.createLaborData(token, laborDataRequest)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    createLaborDataResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * zipcode goes to the lookup as an Int, and a success fills sepomexResponse.
     */
    fun sepomex(token: String, zipcode: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.sepomex(token, zipcode)) {
            is ApiResult.SUCCESS -> {
                if (result.data is SepomexResponse)
                    sepomexResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * This method and businessActivity take only the token.
     */
    fun profession(token: String) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.profession(token)) {
            is ApiResult.SUCCESS -> {
                if (result.data is ProfessionResponse)
                    professionResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    fun businessActivity(token: String) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.businessActivity(token)) {
            is ApiResult.SUCCESS -> {
                if (result.data is BusinessActivityResponse)
                    businessActivityResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        // Every branch that completes reaches this line, so the indicator turns off after success
        // or failure.
        progressBar.postValue(false)
    }

}
