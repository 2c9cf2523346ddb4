/*
 * Loads the lookup catalogs a guarantee form needs and submits the finished guarantee, turning
 * each network call into LiveData updates the screen can observe. Each of the ten public methods
 * launches a coroutine in the inherited scope and raises the shared progressBar flag. It then
 * awaits one apiManager call and routes the ApiResult either to its own success LiveData or to the
 * shared bad, error and unauthorized channels, then lowers the flag. The methods do not depend on
 * one another, and each passes its token straight to apiManager as the first argument.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.CurpRequest
import com.renledex.dpcreditooriginacion.Api.Request.GuaranteeRequest
import com.renledex.dpcreditooriginacion.Api.Request.PhotoRequest
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationResponse
import com.renledex.dpcreditooriginacion.Api.Response.CountryResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GenderResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.MaritalStatusResponse
import com.renledex.dpcreditooriginacion.Api.Response.NationalityResponse
import com.renledex.dpcreditooriginacion.Api.Response.OcrResponse
import com.renledex.dpcreditooriginacion.Api.Response.RelationshipResponse
import com.renledex.dpcreditooriginacion.Api.Response.SepomexResponse
import com.renledex.dpcreditooriginacion.Api.Response.StateResponse
import com.renledex.dpcreditooriginacion.Api.Response.WarningMessagesResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Gets scope, apiManager, progressBar, bad, error and unauthorized from AbstractViewModel; none of
 * them are declared here.
 */
class GuaranteeFormViewModel: AbstractViewModel() {

    /**
     * Each LiveData holds only the success payload of its matching method, so a failure in one
     * call leaves every one of these values unchanged.
     */
    val genderResponse = MutableLiveData<GenderResponse>()
    val stateResponse = MutableLiveData<StateResponse>()
    val nationalityResponse = MutableLiveData<NationalityResponse>()
    val countryResponse = MutableLiveData<CountryResponse>()
    val maritalStatusResponse = MutableLiveData<MaritalStatusResponse>()
    /**
     * Filled by curp, whose success payload is an ApplicationResponse rather than a CURP-specific
     * type.
     */
    val curpResponse = MutableLiveData<ApplicationResponse>()
    val ocrResponse = MutableLiveData<OcrResponse>()
    val applicationResponse = MutableLiveData<GeneralResponse>()
    val sepomexResponse = MutableLiveData<SepomexResponse>()
    val relationshipResponse = MutableLiveData<RelationshipResponse>()
    /**
     * Shares its name with the createGuarantee method, which Kotlin allows because one is a
     * property and the other a function; that method posts its result here.
     */
    val createGuarantee = MutableLiveData<WarningMessagesResponse>()

    /**
     * Returns the launched Job so a caller can cancel or join it; the function itself returns at
     * once without waiting for the response.
     */
    fun gender(token: String):Job = scope.launch {

        // postValue can be called from any thread, and LiveData delivers it later on the main
        // thread; if true and false are both posted before delivery, observers see only false.
        progressBar.postValue(true)

        when (val response: ApiResult<*> = apiManager.gender(token)) {
            is ApiResult.SUCCESS -> {

                // The payload is untyped, so it is checked here: if SUCCESS carries anything but a
                // GenderResponse, no branch matches and nothing is posted besides the progress
                // flag.
                when (response.data) {
                    is GenderResponse -> genderResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {
                // A rejected request has its payload read as an ErrorResponse and posted to bad,
                // the same channel all ten methods use.
                bad.postValue(response.data as ErrorResponse)
            }

            is ApiResult.ERROR -> {
                // ERROR and UNAUTHORIZED carry an error field instead of data, and only that field
                // is forwarded.
                error.postValue(response.error)
            }

            is ApiResult.UNAUTHORIZED -> {
                // Kept apart from error so observers can handle a rejected token on its own path.
                unauthorized.postValue(response.error)
            }

        }

        // Runs after whichever of the four branches matched. Because all methods share one flag,
        // overlapping calls leave it showing the latest post rather than whether any call is still
        // pending.
        progressBar.postValue(false)

    }

    fun state(token: String):Job = scope.launch {

        progressBar.postValue(true)

        when (val response: ApiResult<*> = apiManager.state(token)) {
            is ApiResult.SUCCESS -> {

                // As in gender, a payload of any other type is dropped without a post.
                when (response.data) {
                    is StateResponse -> stateResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse)
            }

            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }

            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }

        }

        progressBar.postValue(false)

    }

    fun nationality(token: String):Job = scope.launch {

        progressBar.postValue(true)

        when (val response: ApiResult<*> = apiManager.nationality(token)) {
            is ApiResult.SUCCESS -> {

                when (response.data) {
                    is NationalityResponse -> nationalityResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse)
            }

            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }

            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }

        }

        progressBar.postValue(false)

    }

    fun country(token: String):Job = scope.launch {

        progressBar.postValue(true)

        when (val response: ApiResult<*> = apiManager.country(token)) {
            is ApiResult.SUCCESS -> {

                when (response.data) {
                    is CountryResponse -> countryResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse)
            }

            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }

            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }

        }

        progressBar.postValue(false)

    }

    fun maritalStatus(token: String):Job = scope.launch {

        progressBar.postValue(true)

        // The apiManager method is spelled maritaStatus, while this method and its LiveData use
        // maritalStatus.
        when (val response: ApiResult<*> = apiManager.maritaStatus(token)) {
            is ApiResult.SUCCESS -> {

                when (response.data) {
                    is MaritalStatusResponse -> maritalStatusResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse)
            }

            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }

            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }

        }

        progressBar.postValue(false)

    }

    /**
     * Sends the CurpRequest as given; a matching success lands in curpResponse as an
     * ApplicationResponse.
     */
    fun curp(token: String, curpRequest: CurpRequest):Job = scope.launch {

        progressBar.postValue(true)

        when (val response: ApiResult<*> = apiManager.curp(token, curpRequest)) {
            is ApiResult.SUCCESS -> {

                when (response.data) {
                    is ApplicationResponse -> curpResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse)
            }

            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }

            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }

        }

        progressBar.postValue(false)

    }

    /**
     * Sends the photo wrapped in a PhotoRequest, and only an OcrResponse payload reaches
     * ocrResponse.
     */
    fun ocr(token: String, ocrRequest: PhotoRequest):Job = scope.launch {

        progressBar.postValue(true)

        when (val response: ApiResult<*> = apiManager.ocr(token, ocrRequest)) {
            is ApiResult.SUCCESS -> {

                when (response.data) {
                    is OcrResponse -> ocrResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse)
            }

            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }

            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }

        }

        progressBar.postValue(false)

    }

    /**
     * Passes the zip code as an Int unchanged to apiManager.sepomex. Each later lookup replaces
     * the value observers see in sepomexResponse.
     */
    fun sepomex(token: String, zipcode: Int):Job = scope.launch {

        progressBar.postValue(true)

        when (val response: ApiResult<*> = apiManager.sepomex(token, zipcode)) {
            is ApiResult.SUCCESS -> {

                when (response.data) {
                    is SepomexResponse -> sepomexResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse)
            }

            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }

            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }

        }

        progressBar.postValue(false)

    }

    /**
     * Loads the relationship catalog in the same pattern as the other catalog calls; only a
     * RelationshipResponse payload reaches relationshipResponse.
     */
    fun relationship(token: String):Job = scope.launch {

        progressBar.postValue(true)

        when (val response: ApiResult<*> = apiManager.relationship(token)) {
            is ApiResult.SUCCESS -> {

                when (response.data) {
                    is RelationshipResponse -> relationshipResponse.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse)
            }

            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }

            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }

        }

        progressBar.postValue(false)

    }

    /**
     * Submits the completed form; a successful submission yields a WarningMessagesResponse rather
     * than the created record.
     */
    fun createGuarantee(token: String, guaranteeRequest: GuaranteeRequest):Job = scope.launch {

        progressBar.postValue(true)

        when (val response: ApiResult<*> = apiManager.createGuarantee(token, guaranteeRequest)) {
            is ApiResult.SUCCESS -> {

                // Only a WarningMessagesResponse is posted, so a success carrying any other type
                // reaches no observer beyond the progress flag.
                when (response.data) {
                    is WarningMessagesResponse -> createGuarantee.postValue(response.data)
                }
            }

            is ApiResult.BAD -> {
                bad.postValue(response.data as ErrorResponse)
            }

            is ApiResult.ERROR -> {
                error.postValue(response.error)
            }

            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(response.error)
            }

        }

        // Lowered after the submission result is routed, just like the catalog calls, so the form
        // cannot tell from this flag alone whether the submission succeeded.
        progressBar.postValue(false)

    }

}
