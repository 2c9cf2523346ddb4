/*
 * Fetches lookup catalogs and the transactional profile through `apiManager`, and republishes each
 * result as LiveData for the UI to observe. Every public method follows one path: it launches a
 * coroutine on the inherited `scope`, posts `true` to `progressBar`, waits for a single
 * `apiManager` call, routes the `ApiResult` by subtype, and posts `false` again. A successful
 * payload lands in the LiveData field declared right after its method. Failures go to the `bad`,
 * `error` and `unauthorized` channels shared with the base class. The methods keep no state
 * between calls and need no particular order.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.TransactionalProfileRequest
import com.renledex.dpcreditooriginacion.Api.Response.CountryResponse
import com.renledex.dpcreditooriginacion.Api.Response.CurrencyResponse
import com.renledex.dpcreditooriginacion.Api.Response.DestinationResourceResponse
import com.renledex.dpcreditooriginacion.Api.Response.EconomicActivityResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GenderResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.NationalityResponse
import com.renledex.dpcreditooriginacion.Api.Response.OperationTypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.OptionResponse
import com.renledex.dpcreditooriginacion.Api.Response.OriginResourceResponse
import com.renledex.dpcreditooriginacion.Api.Response.PositionResponse
import com.renledex.dpcreditooriginacion.Api.Response.RelationshipResponse
import com.renledex.dpcreditooriginacion.Api.Response.ResourceSourceResponse
import com.renledex.dpcreditooriginacion.Api.Response.StateResponse
import com.renledex.dpcreditooriginacion.Api.Response.TransactionalFrequencyResponse
import com.renledex.dpcreditooriginacion.Api.Response.TransactionalProfileResponse

import kotlinx.coroutines.launch

/**
 * Each endpoint gets one request method and one result field here. `scope`, `apiManager`,
 * `progressBar`, `bad`, `error` and `unauthorized` all come from AbstractViewModel, so every
 * method writes to the same shared progress and failure channels.
 */
class TransactionalProfileViewModel : AbstractViewModel() {
    /**
     * Returns the Job from `launch`, which a caller can keep to cancel or join the request. The
     * token is forwarded unchanged, and nothing is cached, so each call makes a fresh request and
     * posts a fresh value.
     */
    fun option(token: String) = scope.launch {
        // `postValue` lets this run off the main thread. LiveData delivers only the latest pending
        // posted value, so if the request finishes before the main thread handles this post,
        // observers may see only the later `false`.
        progressBar.postValue(true)
        // The coroutine waits here for the result; everything below runs only after this call
        // returns.
        val response = apiManager.option(token)
        // Used as a statement, so only the four listed subtypes are acted on. BAD carries its
        // payload in `data`, while ERROR and UNAUTHORIZED carry theirs in `error`.
        when (response) {
            is ApiResult.SUCCESS -> {
                // The SUCCESS payload is type-checked before posting. If it is not an
                // OptionResponse, nothing is posted and only the progress flag is reset, so
                // observers of `optionResponse` keep their previous value.
                when(val data = response.data) {
                    is OptionResponse -> {
                        optionResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        // Posted after every handled branch, so the spinner is cleared for success and for each
        // failure kind alike. `progressBar` is one flag shared by all methods, so with two
        // requests in flight it reads `false` as soon as the first one finishes.
        progressBar.postValue(false)
    }
    /**
     * Declared after its method but initialized in the constructor, before any method can run, so
     * the coroutine always finds it set. Created with no initial value, it reports null until the
     * first successful post.
     */
    val optionResponse = MutableLiveData<OptionResponse>()

    /**
     * Same request-and-dispatch sequence as `option`, differing only in the `apiManager` call and
     * the target field. A change to result handling has to be repeated in every method of this
     * class.
     */
    fun resourceSource(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.resourceSource(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is ResourceSourceResponse -> {
                        resourceSourceResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    /**
     * Holds the last ResourceSourceResponse posted by `resourceSource`; a later successful call
     * replaces it.
     */
    val resourceSourceResponse = MutableLiveData<ResourceSourceResponse>()

    /**
     * Behaves exactly like the other token-only calls; its result goes to `operationTypeResponse`.
     */
    fun getOperationType(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.getOperationType(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is OperationTypeResponse -> {
                        operationTypeResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    val operationTypeResponse = MutableLiveData<OperationTypeResponse>()

    /**
     * A BAD result here goes to the shared `bad` channel, so the channel alone does not say which
     * endpoint produced the ErrorResponse.
     */
    fun getTransactionalFrequency(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.getTransactionalFrequency(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is TransactionalFrequencyResponse -> {
                        transactionalFrequencyResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    val transactionalFrequencyResponse = MutableLiveData<TransactionalFrequencyResponse>()

    /**
     * Independent of `destinationResource` below. Both may be launched together, and each
     * coroutine posts only to its own result field.
     */
    fun originResource(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.originResource(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is OriginResourceResponse -> {
                        originResourceResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    val originResourceResponse = MutableLiveData<OriginResourceResponse>()

    fun destinationResource(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.destinationResource(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is DestinationResourceResponse -> {
                        destinationResourceResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    val destinationResourceResponse = MutableLiveData<DestinationResourceResponse>()

    /**
     * Same shape as the other catalog reads; an ERROR result posts `response.error` to `error` and
     * leaves `economicActivityResponse` unchanged.
     */
    fun economicActivity(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.economicActivity(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is EconomicActivityResponse -> {
                        economicActivityResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    val economicActivityResponse = MutableLiveData<EconomicActivityResponse>()

    /**
     * Fills `currencyResponse` on success. Like every method here, it posts nothing to the result
     * field on BAD, ERROR or UNAUTHORIZED.
     */
    fun currency(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.currency(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is CurrencyResponse -> {
                        currencyResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    val currencyResponse = MutableLiveData<CurrencyResponse>()

    /**
     * Unlike the catalog reads, this sends a caller-built TransactionalProfileRequest along with
     * the token to `apiManager.createTransactionalProfile`. The request object is passed through
     * without any check here.
     */
    fun createTransactionalProfile(token: String, transactionalProfileRequest: TransactionalProfileRequest) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.createTransactionalProfile(token, transactionalProfileRequest)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is GeneralResponse -> {
                        // Any GeneralResponse counts as success. The view model does not inspect
                        // its contents; observers decide what the reply means.
                        createTransactionalProfileResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    /**
     * Typed as GeneralResponse, so it holds the create call's reply. It is separate from the
     * profile that is read into `transactionalProfileResponse`.
     */
    val createTransactionalProfileResponse = MutableLiveData<GeneralResponse>()

    /**
     * Reads the profile for the application identified by `idApplication`, which is forwarded
     * unchanged. No range check is made here, so a zero or negative id reaches the API as given.
     */
    fun transactionalProfile(token: String, idApplication: Int) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.transactionalProfile(token, idApplication)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is TransactionalProfileResponse -> {
                        transactionalProfileResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    /**
     * Set only by `transactionalProfile`. Creating a profile does not refresh it, so a caller that
     * wants the stored profile after `createTransactionalProfile` must call `transactionalProfile`
     * again.
     */
    val transactionalProfileResponse = MutableLiveData<TransactionalProfileResponse>()

    /**
     * The result replaces `countryResponse` on every successful call, even if it equals the
     * previous value, because LiveData has no equality check and observers fire again.
     */
    fun country(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.country(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is CountryResponse -> {
                        countryResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    val countryResponse = MutableLiveData<CountryResponse>()

    /**
     * Overlapping calls to the same method post in completion order. The last reply to arrive
     * wins, not the last request sent.
     */
    fun gender(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.gender(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is GenderResponse -> {
                        genderResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    val genderResponse = MutableLiveData<GenderResponse>()

    /**
     * An UNAUTHORIZED result posts its `error` to the shared `unauthorized` LiveData and leaves
     * `nationalityResponse` untouched.
     */
    fun nationality(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.nationality(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is NationalityResponse -> {
                        nationalityResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    val nationalityResponse = MutableLiveData<NationalityResponse>()

    /**
     * Same flow as `country`; a payload of any type other than StateResponse is dropped without
     * notice.
     */
    fun state(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.state(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is StateResponse -> {
                        stateResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    val stateResponse = MutableLiveData<StateResponse>()

    /**
     * A BAD result is cast to ErrorResponse before posting to `bad`, as in every other method.
     */
    fun relationship(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.relationship(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is RelationshipResponse -> {
                        relationshipResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    val relationshipResponse = MutableLiveData<RelationshipResponse>()

    /**
     * Last catalog read. Each method in this class resets `progressBar` to `false` at its end,
     * regardless of which branch ran.
     */
    fun position(token: String) = scope.launch {
        progressBar.postValue(true)
        val response = apiManager.position(token)
        when (response) {
            is ApiResult.SUCCESS -> {
                when(val data = response.data) {
                    is PositionResponse -> {
                        positionResponse.postValue(data)
                    }
                }
            }
            is ApiResult.BAD -> bad.postValue(response.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(response.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(response.error)
        }
        progressBar.postValue(false)
    }
    /**
     * Within this class, written only by `position`; observers of it see nothing from the other
     * catalog calls.
     */
    val positionResponse = MutableLiveData<PositionResponse>()
}
