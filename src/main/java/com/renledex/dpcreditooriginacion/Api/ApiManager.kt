/*
 * Turns each backend call declared in ApiInterface into a suspend function that returns an
 * ApiResult instead of throwing. Every public method is a one-line wrapper that passes a lambda to
 * doRequest. doRequest awaits the Deferred, maps network exceptions to fixed messages, and hands
 * the Response to processResponse. processResponse sorts the call into SUCCESS, DOWNLOAD,
 * UNAUTHORIZED, BAD or ERROR by status code and body type, and processErrorBody decodes error
 * JSON. One Retrofit instance, built when the class is constructed, serves both the generated
 * ApiInterface proxy and the decoding of error bodies.
 */
package com.renledex.dpcreditooriginacion.Api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationFileRequest
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationProcessRequest
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationRequest
import com.renledex.dpcreditooriginacion.Api.Request.AuthenticationRequest
import com.renledex.dpcreditooriginacion.Api.Request.ChangePasswordRequest
import com.renledex.dpcreditooriginacion.Api.Request.CurpRequest
import com.renledex.dpcreditooriginacion.Api.Request.EvaluateRequest
import com.renledex.dpcreditooriginacion.Api.Request.FinancialProductRequest
import com.renledex.dpcreditooriginacion.Api.Request.GuaranteeDocumentCurpRequest
import com.renledex.dpcreditooriginacion.Api.Request.GuaranteeProcessRequest
import com.renledex.dpcreditooriginacion.Api.Request.GuaranteeRequest
import com.renledex.dpcreditooriginacion.Api.Request.LaborDataRequest
import com.renledex.dpcreditooriginacion.Api.Request.PersonalReferenceRequest
import com.renledex.dpcreditooriginacion.Api.Request.PhotoRequest
import com.renledex.dpcreditooriginacion.Api.Request.ProcessIneRequest
import com.renledex.dpcreditooriginacion.Api.Request.ProcessSignRequest
import com.renledex.dpcreditooriginacion.Api.Request.ProfilingQuestRequest
import com.renledex.dpcreditooriginacion.Api.Request.RegisterRequest
import com.renledex.dpcreditooriginacion.Api.Request.RestorePasswordPinRequest
import com.renledex.dpcreditooriginacion.Api.Request.RestorePasswordRequest
import com.renledex.dpcreditooriginacion.Api.Request.TransactionalProfileRequest
import com.renledex.dpcreditooriginacion.Api.Request.UpdateApplicationRequest
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.ResponseInterface
import com.renledex.dpcreditooriginacion.BuildConfig

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Constructing an instance builds its own OkHttpClient, Retrofit and ApiInterface proxy straight
 * away, because retrofit is initialized eagerly and forces the lazy client while doing so.
 */
class ApiManager {

    private val log by lazy {
        HttpLoggingInterceptor().apply {
            when {
                BuildConfig.DEBUG -> level = HttpLoggingInterceptor.Level.BODY
                else -> level = HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    /**
     * Holds an OkHttpClient.Builder rather than a client, so each call to client.build() makes a
     * new OkHttpClient. In this class only the retrofit initializer calls it, once per instance.
     */
    private val client by lazy {
        OkHttpClient.Builder().apply {
            // A server that accepts no connection, or sends nothing, for 15 seconds makes the call
            // throw SocketTimeoutException. doRequest turns that into an ERROR with a fixed
            // message.
            readTimeout(15, TimeUnit.SECONDS)
            connectTimeout(15, TimeUnit.SECONDS)
            addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response = chain.proceed(chain.request())
            })
        }
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so BuildConfig.BASE_URL must
     * keep the trailing slash. The Moshi converter decodes success bodies, and processErrorBody
     * reuses it for error bodies. The coroutine adapter lets ApiInterface methods return
     * Deferred<Response<...>>, which is the shape doRequest expects.
     */
    private val retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client.build())
            .build()

    /**
     * The Retrofit-generated proxy that every wrapper below calls. It is created once and shared
     * by all requests made through this instance.
     */
    private val api: ApiInterface = retrofit.create(ApiInterface::class.java)

    /**
     * This is the only wrapper that states its return type. The others infer the same
     * ApiResult<ResponseInterface> from doRequest. The token is forwarded unchanged, and
     * idCreditType may be null here, unlike in the other calls that take it.
     */
    suspend fun stage(token: String, idCreditType: Int?): ApiResult<ResponseInterface> = doRequest { api.stage(token, idCreditType) }

    suspend fun applications(token: String, idStage: Int, idCreditType: Int) = doRequest { api.applications(token, idStage, idCreditType) }

    suspend fun application(token: String, idApplication: Int) = doRequest { api.application(token, idApplication) }

    suspend fun profilings(token: String, idCreditType: Int) = doRequest { api.profilings(token, idCreditType) }

    suspend fun authorizations(token: String, idCreditType: Int) = doRequest { api.authorizations(token, idCreditType) }

    suspend fun formalizations(token: String, idCreditType: Int) = doRequest { api.formalizations(token, idCreditType) }

    suspend fun activations(token: String, idCreditType: Int) = doRequest { api.activations(token, idCreditType) }

    suspend fun creditType(token: String) = doRequest { api.creditType(token) }

    suspend fun branch(token: String) = doRequest { api.branch(token) }

    suspend fun gender(token: String) = doRequest { api.gender(token) }

    suspend fun state(token: String) = doRequest { api.state(token) }

    suspend fun nationality(token: String) = doRequest { api.nationality(token) }

    suspend fun country(token: String) = doRequest { api.country(token) }

    /**
     * The public name is maritaStatus, but it delegates to api.maritalStatus, so a search for one
     * spelling will not find the other.
     */
    suspend fun maritaStatus(token: String) = doRequest { api.maritalStatus(token) }

    suspend fun forward(token: String, idApplication: Int, note: String) = doRequest { api.forward(token, idApplication, note) }

    suspend fun backward(token: String, idApplication: Int, note: String) = doRequest { api.backward(token, idApplication, note) }

    suspend fun curp(token: String, curpRequest: CurpRequest) = doRequest { api.curp(token, curpRequest) }

    suspend fun ocr(token: String, ocrRequest: PhotoRequest) = doRequest { api.ocr(token, ocrRequest) }

    suspend fun createApplication(token: String, applicationRequest: ApplicationRequest) = doRequest { api.createApplication(token, applicationRequest) }

    suspend fun deleteApplication(token: String, idApplication: Int, idCancellationReason: Int) = doRequest { api.deleteApplication(token, idApplication, idCancellationReason) }

    suspend fun updateApplication(token: String, idApplication: Int, updateApplicationRequest: UpdateApplicationRequest) = doRequest { api.updateApplication(token, idApplication, updateApplicationRequest) }

    suspend fun getProcessCurp(token: String, idApplication: Int) = doRequest { api.getProcessCurp(token, idApplication) }

    suspend fun createProcessCurp(token: String, applicationProcessRequest: ApplicationProcessRequest) = doRequest { api.createProcessCurp(token, applicationProcessRequest) }

    suspend fun deleteProcessCurp(token: String, idProcessCurp: Int) = doRequest { api.deleteProcessCurp(token, idProcessCurp) }

    suspend fun getProcessIne(token: String, idApplication: Int) = doRequest { api.getProcessIne(token, idApplication) }

    suspend fun getProcessPld(token: String, idApplication: Int) = doRequest { api.getProcessPld(token, idApplication) }

    suspend fun createProcessPld(token: String, applicationProcessRequest: ApplicationProcessRequest) = doRequest { api.createProcessPld(token, applicationProcessRequest) }

    /**
     * The wrapper is spelled deleteProcessPLD and the interface method deleteProcessPld. Callers
     * must use the uppercase form.
     */
    suspend fun deleteProcessPLD(token: String, idProcessPLD: Int) = doRequest { api.deleteProcessPld(token, idProcessPLD) }

    suspend fun information(token: String) = doRequest { api.information(token) }

    suspend fun photo(token: String, photoRequest: PhotoRequest) = doRequest { api.photo(token, photoRequest) }

    suspend fun register(token: String, registerRequest: RegisterRequest) = doRequest { api.register(token, registerRequest) }

    /**
     * authentication, restorePasswordPin and restorePassword are the only wrappers that take no
     * token. They can run before a session exists.
     */
    suspend fun authentication(authenticationRequest: AuthenticationRequest) = doRequest { api.authentication(authenticationRequest) }

    suspend fun logout(token: String) = doRequest { api.logout(token) }

    suspend fun ine(token: String) = doRequest { api.ine(token) }

    suspend fun createProcessIne(token: String, processIneRequest: ProcessIneRequest) = doRequest { api.createProcessIne(token, processIneRequest) }

    suspend fun sepomex(token: String, zipcode: Int) = doRequest { api.sepomex(token, zipcode) }

    suspend fun getPersonalReferences(token: String, idApplication: Int) = doRequest { api.getPersonalReferences(token, idApplication) }

    suspend fun createPersonalReference(token: String, personalReferenceRequest: PersonalReferenceRequest) = doRequest { api.createPersonalReference(token, personalReferenceRequest) }

    suspend fun updatePersonalReference(token: String, idPersonalReference: Int, personalReferenceRequest: PersonalReferenceRequest) = doRequest { api.updatePersonalReference(token, idPersonalReference, personalReferenceRequest) }

    suspend fun disablePersonalReference(token: String, idPersonalReference: Int) = doRequest { api.disablePersonalReference(token, idPersonalReference) }

    suspend fun getPersonalReferenceInfo(token: String, idPersonalReference: Int, idApplication: Int) = doRequest { api.getPersonalReferenceInfo(token, idPersonalReference, idApplication) }

    suspend fun relationship(token: String) = doRequest { api.relationship(token) }

    suspend fun getGuarantees(token: String, idApplication: Int) = doRequest { api.getGuarantees(token, idApplication) }

    suspend fun createGuarantee(token: String, guaranteeRequest: GuaranteeRequest) = doRequest { api.createGuarantee(token, guaranteeRequest) }

    suspend fun laborData(token: String, idApplication: Int) = doRequest { api.laborData(token, idApplication) }

    suspend fun createLaborData(token: String, laborDataRequest: LaborDataRequest) = doRequest { api.createLaborData(token, laborDataRequest) }

    suspend fun getProcessCreditHistory(token: String, idApplication: Int) = doRequest { api.getProcessCreditHistory(token, idApplication) }

    suspend fun createProcessCreditHistory(token: String, applicationProcessRequest: ApplicationProcessRequest) = doRequest { api.createProcessCreditHistory(token, applicationProcessRequest) }

    /**
     * This wrapper uses "Url" while the interface method it calls uses "URL". resendUrlProcessSign
     * follows the same pattern.
     */
    suspend fun resendUrlProcessCreditHistory(token: String, idProcessCreditHistory: Int, idSendOption: Int) = doRequest { api.resendURLProcessCreditHistory(token, idProcessCreditHistory, idSendOption) }

    suspend fun deleteProcessCreditHistory(token: String, idProcessCreditHistory: Int) = doRequest { api.deleteProcessCreditHistory(token, idProcessCreditHistory) }

    suspend fun option(token: String) = doRequest { api.option(token) }

    suspend fun resourceSource(token: String) = doRequest { api.resourceSource(token) }

    suspend fun originResource(token: String) = doRequest { api.originResource(token) }

    suspend fun destinationResource(token: String) = doRequest { api.destinationResource(token) }

    suspend fun currency(token: String) = doRequest { api.currency(token) }

    suspend fun economicActivity(token: String) = doRequest { api.economicActivity(token) }

    suspend fun createTransactionalProfile(token: String, transactionalProfileRequest: TransactionalProfileRequest) = doRequest { api.createTransactionalProfile(token, transactionalProfileRequest) }

    suspend fun fileType(token: String) = doRequest { api.fileType(token) }

    /**
     * Callers may leave out idFileType. The null default is then passed through to api.fileSubtype
     * as is.
     */
    suspend fun fileSubtype(token: String, idFileType: Int? = null) = doRequest { api.fileSubtype(token, idFileType) }

    suspend fun getApplicationFile(token: String, idApplication: Int) = doRequest { api.getApplicationFile(token, idApplication) }

    suspend fun createApplicationFile(token: String, applicationFileRequest: ApplicationFileRequest) = doRequest { api.createApplicationFile(token, applicationFileRequest) }

    suspend fun evaluate(token: String, idApplication: Int) = doRequest { api.evaluate(token, idApplication) }

    suspend fun setEvaluate(token: String, evaluateRequest: EvaluateRequest) = doRequest { api.setEvaluate(token, evaluateRequest) }

    suspend fun contract(token: String, idCreditType: Int) = doRequest { api.contract(token, idCreditType) }

    suspend fun processSign(token: String, idApplication: Int) = doRequest { api.processSign(token, idApplication) }

    suspend fun createProcessSign(token: String, processSignRequest: ProcessSignRequest) = doRequest { api.createProcessSign(token, processSignRequest) }

    suspend fun deleteProcessSign(token: String, idProcessSign: Int) = doRequest { api.deleteProcessSign(token, idProcessSign) }

    suspend fun resendUrlProcessSign(token: String, idProcessSign: Int, idSendOption: Int) = doRequest { api.resendURLProcessSign(token, idProcessSign, idSendOption) }

    suspend fun cancelledApplications(token: String, idCreditType: Int) = doRequest { api.cancelledApplications(token, idCreditType) }

    suspend fun applicationFiles(token: String, idApplication: Int, idFileType: Int) = doRequest { api.applicationFiles(token, idApplication, idFileType) }

    suspend fun finantialProduct(token: String, idApplication: Int) = doRequest { api.finantialProduct(token, idApplication) }

    suspend fun setFinancialProduct(token: String, financialProductRequest: FinancialProductRequest) = doRequest { api.setFinancialProduct(token, financialProductRequest) }

    suspend fun activate(token: String, applicationProcessRequest: ApplicationProcessRequest) = doRequest { api.activate(token, applicationProcessRequest) }

    suspend fun rejectedRequest(token: String, idCreditType: Int) = doRequest { api.rejectedRequest(token, idCreditType) }

    suspend fun signedDocument(token: String, idProcessIne: Int) = doRequest { api.signedDocument(token, idProcessIne) }

    suspend fun viewApplicationFiles(token: String, idApplicationFile: Int) = doRequest { api.viewApplicationFiles(token, idApplicationFile) }

    suspend fun transactionalProfile(token: String, idApplication: Int) = doRequest { api.transactionalProfile(token, idApplication) }

    suspend fun deliveryMethod(token: String) = doRequest { api.deliveryMethod(token) }

    suspend fun businessActivity(token: String) = doRequest { api.businessActivity(token) }

    suspend fun productType(token: String) = doRequest { api.productType(token) }

    suspend fun profession(token: String) = doRequest { api.profession(token) }

    suspend fun store(token: String) = doRequest { api.store(token) }

    suspend fun position(token: String) = doRequest { api.position(token) }

    suspend fun sendOptions(token: String) = doRequest { api.sendOptions(token) }

    suspend fun cancellationReason(token: String) = doRequest { api.cancellationReason(token) }

    suspend fun changePassword(token: String, changePasswordRequest: ChangePasswordRequest) = doRequest { api.changePassword(token, changePasswordRequest) }

    suspend fun createProfilingQuest(token: String, profilingQuestRequest: ProfilingQuestRequest) = doRequest { api.createProfilingQuest(token, profilingQuestRequest) }

    suspend fun typeTaxPayer(token: String) = doRequest { api.typeTaxPayer(token) }

    suspend fun activatedApplication(token: String, idCreditType: Int) = doRequest { api.activatedApplication(token, idCreditType) }

    suspend fun howFoundOut(token: String) = doRequest { api.howFoundOut(token) }

    suspend fun getProfilingQuest(token: String, idApplication: Int) = doRequest { api.getProfilingQuest(token, idApplication) }

    suspend fun workTeam(token: String, idBranch: Int) = doRequest { api.workTeam(token, idBranch) }

    suspend fun deleteGuarantee(token: String, idGuarantee: Int) = doRequest { api.deleteGuarantee(token, idGuarantee) }

    suspend fun guaranteeDetail(token: String, idGuarantee: Int) = doRequest { api.guaranteeDetail(token, idGuarantee) }

    /**
     * This wrapper's name differs from the interface method it calls, api.getGuaranteProcessCurp,
     * which is missing an "e". Use each name as it stands when searching.
     */
    suspend fun getGuaranteeProcessCurp(token: String, idGuarantee: Int, idApplication: Int) = doRequest { api.getGuaranteProcessCurp(token, idGuarantee, idApplication) }

    suspend fun createGuaranteeDocumentCurp(token: String, guaranteeDocumentCurpRequest: GuaranteeDocumentCurpRequest) = doRequest { api.createGuaranteeDocumentCurp(token, guaranteeDocumentCurpRequest) }

    suspend fun createGuaranteeProcessCurp(token: String, guaranteeProcessRequest: GuaranteeProcessRequest) = doRequest { api.createGuaranteeProcessCurp(token, guaranteeProcessRequest) }

    suspend fun getGuaranteeDocumentCurp(token: String, idProcessCurp: Int) = doRequest { api.getGuaranteeDocumentCurp(token, idProcessCurp) }

    suspend fun getGuaranteeProcessIne(token: String, idGuarantee: Int, idApplication: Int) = doRequest { api.getGuaranteeProcessIne(token, idGuarantee, idApplication) }

    suspend fun createGuaranteeProcessIne(token: String, processIneRequest: ProcessIneRequest) = doRequest { api.createGuaranteeProcessIne(token, processIneRequest) }

    suspend fun getComment(token: String, idApplication: Int) = doRequest { api.getComment(token, idApplication) }

    suspend fun getFileComment(token: String, idApplicationFile: Int) = doRequest { api.getFileComment(token, idApplicationFile) }

    suspend fun identificationFileType(token: String) = doRequest { api.identificationFileType(token) }

    suspend fun restorePasswordPin(restorePasswordPinRequest: RestorePasswordPinRequest) = doRequest { api.restorePasswordPin(restorePasswordPinRequest) }

    suspend fun restorePassword(restorePasswordRequest: RestorePasswordRequest) = doRequest { api.restorePassword(restorePasswordRequest) }

    suspend fun getGuaranteeFile(token: String, idGuarantee: Int,idApplication: Int) = doRequest { api.getGuaranteeFile(token, idGuarantee, idApplication) }

    /**
     * This works like fileSubtype: a missing idFileType reaches api.getGuaranteeFileSubtype as
     * null.
     */
    suspend fun getGuaranteeFileSubtype(token: String,idFileType: Int? = null) = doRequest { api.getGuaranteeFileSubtype(token,idFileType) }

    /**
     * Guarantee files are sent with the same ApplicationFileRequest type that
     * createApplicationFile uses.
     */
    suspend fun createGuaranteeFile(token: String, guaranteeFileRequest: ApplicationFileRequest) = doRequest { api.createGuaranteeFile(token, guaranteeFileRequest) }

    suspend fun getGuaranteeFiles(token: String, idApplication: Int, idGuarantee: Int, idFileType: Int) = doRequest { api.getGuaranteeFiles(token, idApplication, idGuarantee, idFileType) }

    suspend fun viewGuaranteeFiles(token: String, idApplicationFile: Int) = doRequest { api.viewGuaranteeFiles(token, idApplicationFile) }

    suspend fun getGuaranteeFileComment(token: String, idApplicationFile: Int) = doRequest { api.getGuaranteeFileComment(token, idApplicationFile) }

    suspend fun getTransactionalFrequency(token: String) = doRequest { api.getTransactionalFrequency(token) }

    suspend fun getOperationType(token: String) = doRequest { api.getOperationType(token) }

    /**
     * Each wrapper's result comes from here. The lambda builds the Retrofit call, and await
     * suspends until the HTTP exchange ends or throws. ConnectException, SocketTimeoutException
     * and UnknownHostException are unrelated subclasses of IOException, so their order among
     * themselves does not matter. The Throwable catch must stay last, or the three specific
     * messages would never be produced.
     */
    private suspend fun doRequest(request: () -> Deferred<Response<*>>): ApiResult<ResponseInterface> = try {
        // The lambda is invoked inside the try, so a failure while creating the call is caught
        // just like one during await. An exception thrown by processResponse, such as a converter
        // error, also lands in the Throwable branch.
        processResponse(request().await())
    } catch (e: ConnectException) {
        // The original exception is discarded, and the caller gets only this user-facing Spanish
        // text wrapped in a plain Throwable. The two branches below do the same with their own
        // text.
        ApiResult.ERROR(Throwable(
                "Error de conexión a internet, por el momento el servicio no está disponible intente más tarde"
        ))
    } catch (e: SocketTimeoutException) {
        ApiResult.ERROR(Throwable(
                "Error de conexión, intentalo mas tarde"
        ))
    } catch (e: UnknownHostException) {
        ApiResult.ERROR(Throwable(
                "Verifique su conexión a internet"
        ))
    } catch (e: Throwable) {
        // Any other failure, for example Moshi failing to parse a success body, is passed on with
        // the original exception and its message.
        ApiResult.ERROR(e)
    }

    /**
     * Classifies a completed HTTP exchange. Only 2xx responses read body(). The first matching
     * branch wins, so 401 never reaches the error-body parsing below.
     */
    private fun processResponse(response: Response<*>): ApiResult<ResponseInterface> = when {
        // A 2xx body that Moshi decoded into a ResponseInterface type becomes SUCCESS. A raw
        // ResponseBody, returned by endpoints declared that way, becomes DOWNLOAD carrying the
        // whole Response, so the caller can read headers and stream the content. A null body, as
        // with a 204, or any other type becomes ERROR "Error Body".
        response.isSuccessful -> when (val body = response.body()) {
            is ResponseInterface -> ApiResult.SUCCESS(body)
            is ResponseBody -> ApiResult.DOWNLOAD(response)
            else -> ApiResult.ERROR(Throwable("Error Body"))
        }
        // A 400 is handled exactly like the else branch: both try to decode the error body. For
        // example, a 500 whose JSON matches ErrorResponse becomes BAD, and one with no error body
        // becomes ERROR.
        response.code() == 400 -> processErrorBody(response.errorBody())
        // A 401 yields UNAUTHORIZED without looking at the error body, so any server message sent
        // with it is not surfaced.
        response.code() == 401 -> ApiResult.UNAUTHORIZED(Throwable("Unauthorized"))
        else -> processErrorBody(response.errorBody())
    }

    /**
     * Decodes a non-2xx body into ErrorResponse. A missing body, or a converter result of null,
     * gives ERROR "Error Body". An exception from the converter, such as malformed JSON, is not
     * caught here and ends up in doRequest's final catch.
     */
    private fun processErrorBody(responseBody: ResponseBody?): ApiResult<ResponseInterface> = when {
        responseBody != null -> {
            // Asks the same Retrofit instance for its converter, which is the Moshi one registered
            // above. The empty annotation array is there because the target type carries no
            // annotations.
            val response: ErrorResponse? = retrofit.responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, arrayOfNulls<Annotation>(0)).convert(responseBody)
            when {
                // BAD carries the decoded server error, so callers can show the backend's own
                // message instead of a generic one.
                response != null -> ApiResult.BAD(response)
                else -> ApiResult.ERROR(Throwable("Error Body"))
            }
        }
        else -> ApiResult.ERROR(Throwable("Error Body"))
    }
}
