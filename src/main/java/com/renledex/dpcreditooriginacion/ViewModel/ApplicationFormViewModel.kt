/*
 * Loads the lookup lists a credit application form needs and submits the finished application,
 * using apiManager calls run as coroutines in the inherited scope. Every public method hands its
 * apiManager call to launchRequest. On success, launchRequest posts the call's ApiResult to one of
 * this class's LiveData fields; otherwise it posts to the inherited bad, error or unauthorized
 * LiveData. All requests share the progressBar LiveData, so the screen watches one flag for every
 * call in flight. Loads can start in any order, and each result arrives when its own coroutine
 * finishes.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationRequest
import com.renledex.dpcreditooriginacion.Api.Request.CurpRequest
import com.renledex.dpcreditooriginacion.Api.Request.PhotoRequest
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationResponse
import com.renledex.dpcreditooriginacion.Api.Response.BranchResponse
import com.renledex.dpcreditooriginacion.Api.Response.CountryResponse
import com.renledex.dpcreditooriginacion.Api.Response.CreditTypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.DeliveryMethodResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GenderResponse
import com.renledex.dpcreditooriginacion.Api.Response.HowFoundOutResponse
import com.renledex.dpcreditooriginacion.Api.Response.MaritalStatusResponse
import com.renledex.dpcreditooriginacion.Api.Response.NationalityResponse
import com.renledex.dpcreditooriginacion.Api.Response.OcrResponse
import com.renledex.dpcreditooriginacion.Api.Response.OptionResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProductTypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.SepomexResponse
import com.renledex.dpcreditooriginacion.Api.Response.StateResponse
import com.renledex.dpcreditooriginacion.Api.Response.StoreResponse
import com.renledex.dpcreditooriginacion.Api.Response.TypeTaxPayerResponse
import com.renledex.dpcreditooriginacion.Api.Response.WarningMessagesResponse
import com.renledex.dpcreditooriginacion.Api.Response.WorkTeamResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ApplicationFormViewModel: AbstractViewModel() {

    /**
     * There is one LiveData per endpoint. Only the SUCCESS branch of launchRequest writes to it,
     * so a failed call leaves its last value in place and the failure shows up on the shared bad,
     * error or unauthorized LiveData instead.
     */
    val creditTypeResponse: MutableLiveData<CreditTypeResponse> = MutableLiveData()
    val branchResponse: MutableLiveData<BranchResponse> = MutableLiveData()
    val genderResponse: MutableLiveData<GenderResponse> = MutableLiveData()
    val stateResponse: MutableLiveData<StateResponse> = MutableLiveData()
    val nationalityResponse: MutableLiveData<NationalityResponse> = MutableLiveData()
    val countryResponse: MutableLiveData<CountryResponse> = MutableLiveData()
    val maritalStatusResponse: MutableLiveData<MaritalStatusResponse> = MutableLiveData()
    /**
     * Receives the result of curp, typed as ApplicationResponse.
     */
    val curpResponse: MutableLiveData<ApplicationResponse> = MutableLiveData()
    val ocrResponse: MutableLiveData<OcrResponse> = MutableLiveData()
    /**
     * Fed by createApplication, carrying the WarningMessagesResponse that the submit call returns
     * on success.
     */
    val applicationResponse: MutableLiveData<WarningMessagesResponse> = MutableLiveData()
    val sepomexResponse: MutableLiveData<SepomexResponse> = MutableLiveData()
    val storeResponse: MutableLiveData<StoreResponse> = MutableLiveData()
    val deliveryMethodResponse: MutableLiveData<DeliveryMethodResponse> = MutableLiveData()
    val productTypeResponse: MutableLiveData<ProductTypeResponse> = MutableLiveData()
    val optionResponse: MutableLiveData<OptionResponse> = MutableLiveData()
    val typeTaxPayerResponse: MutableLiveData<TypeTaxPayerResponse> = MutableLiveData()
    val howFoundOutResponse: MutableLiveData<HowFoundOutResponse> = MutableLiveData()
    val workTeamResponse: MutableLiveData<WorkTeamResponse> = MutableLiveData()

    // Shows the progress bar while the call runs and routes its result to the matching LiveData.
    private inline fun <reified T> launchRequest(resultVal: MutableLiveData<T>, crossinline call: suspend () -> ApiResult<*>): Job = scope.launch {
        // Uses postValue, so the flag can be written from whatever thread the scope's dispatcher
        // runs the coroutine on. LiveData delivers only the latest value posted before the main
        // thread reads it, so observers of a fast call may see only the final false.
        progressBar.postValue(true)
        // The reified T lets the SUCCESS branch test data against the field's type with as?. If
        // data is null or of another type, nothing is posted and that field's observers are not
        // notified; for example, a StoreResponse arriving for creditTypeResponse would be dropped.
        when (val result = call()) {
            is ApiResult.SUCCESS -> (result.data as? T)?.let { resultVal.postValue(it) }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        // Runs after whichever of the four branches matched. Because the flag is shared, when two
        // requests overlap, the first to finish turns it off while the other is still running.
        progressBar.postValue(false)
    }

    /**
     * Each wrapper passes the token through unchanged and returns the launched Job, which the
     * caller can keep to cancel or join the request.
     */
    fun creditType(token: String) = launchRequest(creditTypeResponse) { apiManager.creditType(token) }
    fun branch(token: String) = launchRequest(branchResponse) { apiManager.branch(token) }
    fun gender(token: String) = launchRequest(genderResponse) { apiManager.gender(token) }
    fun state(token: String) = launchRequest(stateResponse) { apiManager.state(token) }
    fun nationality(token: String) = launchRequest(nationalityResponse) { apiManager.nationality(token) }
    fun country(token: String) = launchRequest(countryResponse) { apiManager.country(token) }
    fun maritalStatus(token: String) = launchRequest(maritalStatusResponse) { apiManager.maritaStatus(token) }
    fun curp(token: String, curpRequest: CurpRequest) = launchRequest(curpResponse) { apiManager.curp(token, curpRequest) }
    fun ocr(token: String, ocrRequest: PhotoRequest) = launchRequest(ocrResponse) { apiManager.ocr(token, ocrRequest) }
    fun createApplication(token: String, applicationRequest: ApplicationRequest) = launchRequest(applicationResponse) { apiManager.createApplication(token, applicationRequest) }
    fun sepomex(token: String, zipcode: Int) = launchRequest(sepomexResponse) { apiManager.sepomex(token, zipcode) }
    fun store(token: String) = launchRequest(storeResponse) { apiManager.store(token) }
    fun deliveryMethod(token: String) = launchRequest(deliveryMethodResponse) { apiManager.deliveryMethod(token) }
    fun productType(token: String) = launchRequest(productTypeResponse) { apiManager.productType(token) }
    fun option(token: String) = launchRequest(optionResponse) { apiManager.option(token) }
    fun typeTaxPayer(token: String) = launchRequest(typeTaxPayerResponse) { apiManager.typeTaxPayer(token) }
    fun howFoundOut(token: String) = launchRequest(howFoundOutResponse) { apiManager.howFoundOut(token) }
    /**
     * Besides the token, this sends idBranch to apiManager.workTeam. Likewise, sepomex takes a
     * zipcode, and curp, ocr and createApplication take request bodies.
     */
    fun workTeam(token: String, idBranch: Int) = launchRequest(workTeamResponse) { apiManager.workTeam(token, idBranch) }

}
