/*
 * Runs each backend request for a personal-reference form in a coroutine and publishes the outcome
 * through LiveData fields that the UI observes. Every public method follows the same path. It
 * posts true to the shared progressBar and awaits the matching apiManager call. A SUCCESS payload
 * of the expected type goes to that method's own field, and BAD, ERROR or UNAUTHORIZED outcomes go
 * to the shared bad, error and unauthorized fields. It then posts false. Because those four fields
 * are shared, observers cannot tell which request failed, and when requests overlap, the first to
 * finish hides the progress bar while the others still run.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.PersonalReferenceRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GenderResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.MaritalStatusResponse
import com.renledex.dpcreditooriginacion.Api.Response.PersonalReferencesInfoResponse
import com.renledex.dpcreditooriginacion.Api.Response.RelationshipResponse
import com.renledex.dpcreditooriginacion.Api.Response.SepomexResponse

import kotlinx.coroutines.launch

/**
 * Keeps no request state beyond its observable fields, and scope, apiManager and the shared fields
 * come from AbstractViewModel.
 */
class PersonalReferenceFormViewModel : AbstractViewModel() {

    /**
     * Each field receives only successful payloads of its one type. Values arrive through
     * postValue, so they are delivered on the main thread, and if two are posted before delivery,
     * only the later one is dispatched.
     */
    val genderResponse = MutableLiveData<GenderResponse>()
    val relationshipResponse = MutableLiveData<RelationshipResponse>()
    val maritalStatusResponse = MutableLiveData<MaritalStatusResponse>()
    /**
     * Create and update use separate fields even though both carry GeneralResponse, so an observer
     * can tell which action succeeded.
     */
    val createPersonalReferenceResponse = MutableLiveData<GeneralResponse>()
    val updatePersonalReferenceResponse = MutableLiveData<GeneralResponse>()
    val sepomexResponse = MutableLiveData<SepomexResponse>()
    val personalReferenceInfoResponse = MutableLiveData<PersonalReferencesInfoResponse>()

    /**
     * Returns the Job from launch, so a caller can cancel or join the request. The token is
     * forwarded to apiManager unchanged.
     */
    fun gender(token: String) = scope.launch{
        // Posted before the await so the indicator covers the whole request.
        progressBar.postValue(true)
        when (val result = apiManager.gender(token)) {
            is ApiResult.SUCCESS -> {
                // A SUCCESS whose data is not a GenderResponse posts nothing, and the progress bar
                // is still cleared below.
                when (result.data) {
                    is GenderResponse -> {
                        genderResponse.postValue(result.data)
                    }
                }
            }
            is ApiResult.BAD -> {
                // BAD carries its payload in data, which is read here as a possibly null
                // ErrorResponse. ERROR and UNAUTHORIZED carry theirs in error.
                bad.postValue(result.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(result.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(result.error)
            }
        }
        // Reached after every branch listed above, so the indicator is hidden whether the request
        // succeeded or failed.
        progressBar.postValue(false)
    }

    /**
     * Same flow as gender, with RelationshipResponse as the only payload type that is published.
     */
    fun relationship(token: String) = scope.launch{
        progressBar.postValue(true)
        when (val result = apiManager.relationship(token)) {
            is ApiResult.SUCCESS -> {
                when (result.data) {
                    is RelationshipResponse -> {
                        relationshipResponse.postValue(result.data)
                    }
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(result.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(result.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(result.error)
            }
        }
        progressBar.postValue(false)
    }

    /**
     * Same flow as gender, with MaritalStatusResponse as the only payload type that is published.
     */
    fun maritalStatus(token: String) = scope.launch{
        progressBar.postValue(true)
        // Calls apiManager.maritaStatus, whose name differs from this method's own name.
        when (val result = apiManager.maritaStatus(token)) {
            is ApiResult.SUCCESS -> {
                when (result.data) {
                    is MaritalStatusResponse -> {
                        maritalStatusResponse.postValue(result.data)
                    }
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(result.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(result.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(result.error)
            }
        }
        progressBar.postValue(false)
    }

    /**
     * The request body goes to the server as given, and only a GeneralResponse on success reaches
     * createPersonalReferenceResponse.
     */
    fun createPersonalReference(token: String, personalReferenceRequest: PersonalReferenceRequest) = scope.launch{
        progressBar.postValue(true)
        when (val result = apiManager.createPersonalReference(token, personalReferenceRequest)) {
            is ApiResult.SUCCESS -> {
                when (result.data) {
                    is GeneralResponse -> {
                        createPersonalReferenceResponse.postValue(result.data)
                    }
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(result.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(result.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(result.error)
            }
        }
        progressBar.postValue(false)
    }

    /**
     * idPersonalReference selects the record that personalReferenceRequest is sent for. Success is
     * posted to updatePersonalReferenceResponse, never to the create field.
     */
    fun updatePersonalReference(token: String, idPersonalReference: Int, personalReferenceRequest: PersonalReferenceRequest) = scope.launch{
        progressBar.postValue(true)
        when (val result = apiManager.updatePersonalReference(token, idPersonalReference, personalReferenceRequest)) {
            is ApiResult.SUCCESS -> {
                when (result.data) {
                    is GeneralResponse -> {
                        updatePersonalReferenceResponse.postValue(result.data)
                    }
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(result.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(result.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(result.error)
            }
        }
        progressBar.postValue(false)
    }

    /**
     * zipcode is the only lookup key passed with the token, and each success replaces the previous
     * value in sepomexResponse.
     */
    fun sepomex(token: String, zipcode: Int) = scope.launch{
        progressBar.postValue(true)
        when (val result = apiManager.sepomex(token, zipcode)) {
            is ApiResult.SUCCESS -> {
                when (result.data) {
                    is SepomexResponse -> {
                        sepomexResponse.postValue(result.data)
                    }
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(result.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(result.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(result.error)
            }
        }
        progressBar.postValue(false)
    }

    /**
     * Needs both the reference id and the application id, and both are passed to apiManager in
     * that order after the token.
     */
    fun getPersonalReferenceInfo(token: String, idPersonalReference: Int, idApplication: Int) = scope.launch{
        progressBar.postValue(true)
        when (val result = apiManager.getPersonalReferenceInfo(token, idPersonalReference, idApplication)) {
            is ApiResult.SUCCESS -> {
                when (result.data) {
                    is PersonalReferencesInfoResponse -> {
                        personalReferenceInfoResponse.postValue(result.data)
                    }
                }
            }
            is ApiResult.BAD -> {
                bad.postValue(result.data as ErrorResponse?)
            }
            is ApiResult.ERROR -> {
                error.postValue(result.error)
            }
            is ApiResult.UNAUTHORIZED -> {
                unauthorized.postValue(result.error)
            }
        }
        // As in the other methods, this is the last step of the coroutine, so observers see the
        // result before the indicator turns off.
        progressBar.postValue(false)
    }
}
