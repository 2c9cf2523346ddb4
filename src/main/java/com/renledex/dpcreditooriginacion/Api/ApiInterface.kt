/*
 * Declares the HTTP endpoints of the credit-origination backend as a Retrofit service. Each method
 * maps one verb and relative path to a request: ids travel as path or query values, and request
 * objects are serialized as bodies. Every method returns a Deferred wrapping a Retrofit Response,
 * so callers await it in a coroutine and check the status and body themselves. All but three
 * methods send the session token in the X-Auth-Token header. Many resources share one path across
 * several verbs, so the verb annotation decides whether a call creates, reads, updates or deletes.
 */
package com.renledex.dpcreditooriginacion.Api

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
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationFileResponse
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationFilesResponse
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationFilesViewResponse
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationResponse
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationsResponse
import com.renledex.dpcreditooriginacion.Api.Response.BranchResponse
import com.renledex.dpcreditooriginacion.Api.Response.BusinessActivityResponse
import com.renledex.dpcreditooriginacion.Api.Response.CancellationReasonResponse
import com.renledex.dpcreditooriginacion.Api.Response.CancelledApplicationsResponse
import com.renledex.dpcreditooriginacion.Api.Response.CommentResponse
import com.renledex.dpcreditooriginacion.Api.Response.ContractResponse
import com.renledex.dpcreditooriginacion.Api.Response.CountryResponse
import com.renledex.dpcreditooriginacion.Api.Response.CreditProfileResponse
import com.renledex.dpcreditooriginacion.Api.Response.CreditTypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.CurrencyResponse
import com.renledex.dpcreditooriginacion.Api.Response.DeliveryMethodResponse
import com.renledex.dpcreditooriginacion.Api.Response.DestinationResourceResponse
import com.renledex.dpcreditooriginacion.Api.Response.EconomicActivityResponse
import com.renledex.dpcreditooriginacion.Api.Response.FileSubtypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.FileTypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.FinantialProductResponse
import com.renledex.dpcreditooriginacion.Api.Response.GenderResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.GuaranteeDetailResponse
import com.renledex.dpcreditooriginacion.Api.Response.GuaranteeResponse
import com.renledex.dpcreditooriginacion.Api.Response.HowFoundOutResponse
import com.renledex.dpcreditooriginacion.Api.Response.IdentificationFileTypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.IneResponse
import com.renledex.dpcreditooriginacion.Api.Response.InformationResponse
import com.renledex.dpcreditooriginacion.Api.Response.LaborDataResponse
import com.renledex.dpcreditooriginacion.Api.Response.MaritalStatusResponse
import com.renledex.dpcreditooriginacion.Api.Response.NationalityResponse
import com.renledex.dpcreditooriginacion.Api.Response.OcrResponse
import com.renledex.dpcreditooriginacion.Api.Response.OperationTypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.OptionResponse
import com.renledex.dpcreditooriginacion.Api.Response.OriginResourceResponse
import com.renledex.dpcreditooriginacion.Api.Response.PersonalReferencesInfoResponse
import com.renledex.dpcreditooriginacion.Api.Response.PersonalReferencesResponse
import com.renledex.dpcreditooriginacion.Api.Response.PositionResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessCreditHistoryResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessCurpResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessGuaranteeCurpResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessIneResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessPldResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessSignResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProductTypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProfessionResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProfilingQuestResponse
import com.renledex.dpcreditooriginacion.Api.Response.RejectedRequestResponse
import com.renledex.dpcreditooriginacion.Api.Response.RelationshipResponse
import com.renledex.dpcreditooriginacion.Api.Response.ResourceSourceResponse
import com.renledex.dpcreditooriginacion.Api.Response.SendOptionsResponse
import com.renledex.dpcreditooriginacion.Api.Response.SepomexResponse
import com.renledex.dpcreditooriginacion.Api.Response.StageResponse
import com.renledex.dpcreditooriginacion.Api.Response.StateResponse
import com.renledex.dpcreditooriginacion.Api.Response.StoreResponse
import com.renledex.dpcreditooriginacion.Api.Response.TransactionalFrequencyResponse
import com.renledex.dpcreditooriginacion.Api.Response.TransactionalProfileResponse
import com.renledex.dpcreditooriginacion.Api.Response.TypeTaxPayerResponse
import com.renledex.dpcreditooriginacion.Api.Response.WarningMessagesResponse
import com.renledex.dpcreditooriginacion.Api.Response.WorkTeamResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime from these annotations. The Retrofit instance
 * needs a converter for the request and response classes and a call adapter that yields Deferred,
 * or invoking a method fails. Paths are resolved against that instance's base URL. Because
 * Response is the declared result, an HTTP error such as 401 or 500 arrives as a Response with
 * isSuccessful false and a null body. Network and parsing failures are thrown when the Deferred is
 * awaited instead.
 */
interface ApiInterface {

    /**
     * The credit type goes out as a query value, so idCreditType 2 yields
     * activated-application?idCreditType=2. ApplicationsResponse is also the result of
     * activations, authorizations, formalizations, profilings and applications, so changing that
     * class changes all six lists.
     */
    @GET("activated-application")
    fun activatedApplication(@Header("X-Auth-Token") token: String,
                             @Query("idCreditType") idCreditType: Int
    ): Deferred<Response<ApplicationsResponse>>

    /**
     * ApplicationProcessRequest is also the body of createProcessCreditHistory, createProcessCurp
     * and createProcessPld, so a field added to it appears in all four payloads.
     */
    @POST("activate")
    fun activate(@Header("X-Auth-Token") token: String,
                 @Body applicationProcessRequest: ApplicationProcessRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * The path is activation, distinct from activated-application above, although both take the
     * same credit type filter and return the same list type.
     */
    @GET("activation")
    fun activations(@Header("X-Auth-Token") token: String,
                    @Query("idCreditType") idCreditType: Int
    ): Deferred<Response<ApplicationsResponse>>

    /**
     * One of only three methods with no X-Auth-Token header, so it can be called before any token
     * exists. The interface keeps no token itself, so every other call needs the caller to pass
     * one explicitly.
     */
    @POST("authentication")
    fun authentication(@Body authenticationRequest: AuthenticationRequest): Deferred<Response<GeneralResponse>>

    @GET("authorization")
    fun authorizations(@Header("X-Auth-Token") token: String,
                       @Query("idCreditType") idCreditType: Int
    ): Deferred<Response<ApplicationsResponse>>

    /**
     * Although this is a GET, it carries a free-text note as a query value. Retrofit
     * percent-encodes it, so the note is part of the URL, for example backward/42?note=... with
     * spaces and accents escaped. forward has the same shape.
     */
    @GET("backward/{id}")
    fun backward(@Header("X-Auth-Token") token: String,
                 @Path("id") idApplication: Int,
                 @Query("note") note: String
    ): Deferred<Response<GeneralResponse>>

    /**
     * Takes only the token, with no filter or paging argument, so the caller gets whatever catalog
     * the server returns. workTeam later takes a branch id as its filter.
     */
    @GET("branch")
    fun branch(@Header("X-Auth-Token") token: String): Deferred<Response<BranchResponse>>

    @GET("business-activity")
    fun businessActivity(@Header("X-Auth-Token") token: String): Deferred<Response<BusinessActivityResponse>>

    /**
     * Supplies the catalog whose ids are sent as idCancellationReason when an application is
     * deleted through deleteApplication.
     */
    @GET("cancellation-reason")
    fun cancellationReason(@Header("X-Auth-Token") token: String): Deferred<Response<CancellationReasonResponse>>

    /**
     * Unlike the other per-credit-type lists, this returns CancelledApplicationsResponse rather
     * than ApplicationsResponse, so its items are parsed with a different class.
     */
    @GET("cancelled-application")
    fun cancelledApplications(@Header("X-Auth-Token") token: String,
                              @Query("idCreditType") idCreditType: Int
    ): Deferred<Response<CancelledApplicationsResponse>>

    /**
     * Requires the session token, unlike restorePassword and restorePasswordPin, which work
     * without one.
     */
    @POST("change-password")
    fun changePassword(@Header("X-Auth-Token") token: String,
                       @Body changePasswordRequest: ChangePasswordRequest
    ): Deferred<Response<GeneralResponse>>

    @GET("contract")
    fun contract(@Header("X-Auth-Token") token: String,
                 @Query("idCreditType") idCreditType: Int
    ): Deferred<Response<ContractResponse>>

    @GET("country")
    fun country(@Header("X-Auth-Token") token: String): Deferred<Response<CountryResponse>>

    /**
     * Returns WarningMessagesResponse, as createGuarantee does; these two are the only methods
     * with that result. Callers creating either record must therefore read warnings from that
     * class instead of GeneralResponse.
     */
    @POST("application")
    fun createApplication(@Header("X-Auth-Token") token: String,
                          @Body applicationRequest: ApplicationRequest
    ): Deferred<Response<WarningMessagesResponse>>

    /**
     * ApplicationFileRequest is also the body of createGuaranteeFile. Only the path,
     * application-file versus guarantee-file, tells the server which kind of record the file
     * belongs to.
     */
    @POST("application-file")
    fun createApplicationFile(@Header("X-Auth-Token") token: String,
                              @Body applicationFileRequest: ApplicationFileRequest
    ): Deferred<Response<GeneralResponse>>

    @POST("guarantee")
    fun createGuarantee(@Header("X-Auth-Token") token: String,
                        @Body guaranteeRequest: GuaranteeRequest
    ): Deferred<Response<WarningMessagesResponse>>

    /**
     * The same resource is read back by getGuaranteeDocumentCurp, whose path id is named
     * idProcessCurp.
     */
    @POST("guarantee-document-curp")
    fun createGuaranteeDocumentCurp(@Header("X-Auth-Token") token: String,
                                    @Body guaranteeDocumentCurp: GuaranteeDocumentCurpRequest
    ): Deferred<Response<GeneralResponse>>

    @POST("guarantee-file")
    fun createGuaranteeFile(@Header("X-Auth-Token") token: String,
                            @Body guaranteeFileRequest: ApplicationFileRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * Creates the guarantee's CURP process, which is read back with getGuaranteProcessCurp using
     * both a guarantee id and an application id.
     */
    @POST("guarantee-process-curp")
    fun createGuaranteeProcessCurp(@Header("X-Auth-Token") token: String,
                                   @Body guaranteeProcessRequest: GuaranteeProcessRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * Sends the same ProcessIneRequest class as createProcessIne. Guarantee and applicant INE
     * processing differ here only by path.
     */
    @POST("guarantee-process-ine")
    fun createGuaranteeProcessIne(@Header("X-Auth-Token") token: String,
                                  @Body processIneRequest: ProcessIneRequest
    ): Deferred<Response<GeneralResponse>>

    @POST("labor-data")
    fun createLaborData(@Header("X-Auth-Token") token: String,
                        @Body laborDataRequest: LaborDataRequest
    ): Deferred<Response<GeneralResponse>>

    @POST("personal-reference")
    fun createPersonalReference(@Header("X-Auth-Token") token: String,
                                @Body personalReferenceRequest: PersonalReferenceRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * Each process resource follows one pattern. POST creates it, GET with an idApplication query
     * reads it, and DELETE on /{id} removes it. For credit history and sign, a GET on /{id} with
     * idSendOption resends the link. For id 17, DELETE process-credit-history/17 deletes, while
     * GET process-credit-history/17?idSendOption=1 resends, so the verb alone separates them.
     */
    @POST("process-credit-history")
    fun createProcessCreditHistory(@Header("X-Auth-Token") token: String,
                                   @Body applicationProcessRequest: ApplicationProcessRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * Read back by getProcessCurp with the application id and removed by deleteProcessCurp with
     * the process id.
     */
    @POST("process-curp")
    fun createProcessCurp(@Header("X-Auth-Token") token: String,
                          @Body applicationProcessRequest: ApplicationProcessRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * Read back by getProcessIne. signedDocument takes an id named idProcessIne in its path.
     */
    @POST("process-ine")
    fun createProcessIne(@Header("X-Auth-Token") token: String,
                         @Body processIneRequest: ProcessIneRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * Read back by getProcessPld and removed by deleteProcessPld on process-pld/{id}.
     */
    @POST("process-pld")
    fun createProcessPld(@Header("X-Auth-Token") token: String,
                         @Body applicationProcessRequest: ApplicationProcessRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * Takes its own ProcessSignRequest, unlike the other process creations that share
     * ApplicationProcessRequest. Read back by processSign and resent by resendURLProcessSign.
     */
    @POST("process-sign")
    fun createProcessSign(@Header("X-Auth-Token") token: String,
                          @Body processSignRequest: ProcessSignRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * Posts to profiling-quest, while getProfilingQuest reads from
     * profiling-quest/{idApplication}. So the application id is in the body here but in the path
     * there.
     */
    @POST("profiling-quest")
    fun createProfilingQuest(@Header("X-Auth-Token") token: String,
                             @Body profilingQuestRequest: ProfilingQuestRequest
    ): Deferred<Response<GeneralResponse>>

    @POST("transactional-profile")
    fun createTransactionalProfile(@Header("X-Auth-Token") token: String,
                                   @Body transactionalProfileRequest: TransactionalProfileRequest
    ): Deferred<Response<GeneralResponse>>

    @GET("credit-type")
    fun creditType(@Header("X-Auth-Token") token: String): Deferred<Response<CreditTypeResponse>>

    /**
     * A POST that answers with ApplicationResponse, the same type that application(id) returns, so
     * its result is parsed like a full application record.
     */
    @POST("curp")
    fun curp(@Header("X-Auth-Token") token: String,
             @Body curpRequest: CurpRequest
    ): Deferred<Response<ApplicationResponse>>

    @GET("currency")
    fun currency(@Header("X-Auth-Token") token: String): Deferred<Response<CurrencyResponse>>

    /**
     * Sends both ids, one in the path and one as a query. Application 42 cancelled for reason 3
     * becomes DELETE application/42?idCancellationReason=3.
     */
    @DELETE("application/{idApplication}")
    fun deleteApplication(@Header("X-Auth-Token") token: String,
                          @Path("idApplication") idApplication: Int,
                          @Query("idCancellationReason") idCancellationReason: Int
    ): Deferred<Response<GeneralResponse>>

    /**
     * Shares the guarantee/{id} path with guaranteeDetail; the DELETE verb is what makes this call
     * remove the guarantee.
     */
    @DELETE("guarantee/{idGuarantee}")
    fun deleteGuarantee(@Header("X-Auth-Token") token: String,
                        @Path("idGuarantee") idGuarantee: Int
    ): Deferred<Response<GeneralResponse>>

    /**
     * Same path as resendURLProcessCreditHistory, so only the DELETE verb makes this a removal
     * rather than a resend.
     */
    @DELETE("process-credit-history/{idProcessCreditHistory}")
    fun deleteProcessCreditHistory(@Header("X-Auth-Token") token: String,
                                   @Path("idProcessCreditHistory") idProcessCreditHistory: Int
    ): Deferred<Response<GeneralResponse>>

    @DELETE("process-curp/{idProcessCurp}")
    fun deleteProcessCurp(@Header("X-Auth-Token") token: String,
                          @Path("idProcessCurp") idProcessCurp: Int
    ): Deferred<Response<GeneralResponse>>

    @DELETE("process-pld/{idProcessPld}")
    fun deleteProcessPld(@Header("X-Auth-Token") token: String,
                         @Path("idProcessPld") idProcessPld: Int
    ): Deferred<Response<GeneralResponse>>

    /**
     * Same path as resendURLProcessSign, but sent as DELETE and without idSendOption.
     */
    @DELETE("process-sign/{idProcessSign}")
    fun deleteProcessSign(@Header("X-Auth-Token") token: String,
                          @Path("idProcessSign") idProcessSign: Int
    ): Deferred<Response<GeneralResponse>>

    @GET("delivery-method")
    fun deliveryMethod(@Header("X-Auth-Token") token: String): Deferred<Response<DeliveryMethodResponse>>

    @GET("destination-resource")
    fun destinationResource(@Header("X-Auth-Token") token: String): Deferred<Response<DestinationResourceResponse>>

    /**
     * Although named disable, this sends an HTTP DELETE to personal-reference/{id}, the path that
     * updatePersonalReference PUTs to and getPersonalReferenceInfo GETs.
     */
    @DELETE("personal-reference/{idPersonalReference}")
    fun disablePersonalReference(@Header("X-Auth-Token") token: String,
                                 @Path("idPersonalReference") idPersonalReference: Int
    ): Deferred<Response<GeneralResponse>>

    @GET("economic-activity")
    fun economicActivity(@Header("X-Auth-Token") token: String): Deferred<Response<EconomicActivityResponse>>

    /**
     * GET reads the credit profile for an application. setEvaluate POSTs to the same evaluate path
     * with an EvaluateRequest body.
     */
    @GET("evaluate")
    fun evaluate(@Header("X-Auth-Token") token: String,
                 @Query("idApplication") idApplication: Int
    ): Deferred<Response<CreditProfileResponse>>

    /**
     * The null default lets callers omit the filter, and Retrofit leaves a null query value out.
     * So fileSubtype(token) requests file-subtype, while fileSubtype(token, 4) requests
     * file-subtype?idFileType=4.
     */
    @GET("file-subtype")
    fun fileSubtype(@Header("X-Auth-Token") token: String,
                    @Query("idFileType") idFileType: Int? = null
    ): Deferred<Response<FileSubtypeResponse>>

    @GET("file-type")
    fun fileType(@Header("X-Auth-Token") token: String): Deferred<Response<FileTypeResponse>>

    /**
     * GET on the same finantial-product path that setFinancialProduct POSTs to. Here the
     * application id is a query value, not part of a body.
     */
    @GET("finantial-product")
    fun finantialProduct(@Header("X-Auth-Token") token: String,
                         @Query("idApplication") idApplication: Int
    ): Deferred<Response<FinantialProductResponse>>

    @GET("formalization")
    fun formalizations(@Header("X-Auth-Token") token: String,
                       @Query("idCreditType") idCreditType: Int
    ): Deferred<Response<ApplicationsResponse>>

    /**
     * The mirror of backward: same query-string note and the same GeneralResponse result.
     */
    @GET("forward/{id}")
    fun forward(@Header("X-Auth-Token") token: String,
                @Path("id") idApplication: Int,
                @Query("note") note: String
    ): Deferred<Response<GeneralResponse>>

    @GET("gender")
    fun gender(@Header("X-Auth-Token") token: String): Deferred<Response<GenderResponse>>

    /**
     * Singular application-file with only idApplication returns ApplicationFileResponse.
     * applicationFiles uses application-files, one letter longer, adds idFileType and returns
     * ApplicationFilesResponse. viewApplicationFiles uses application-file/{id}.
     */
    @GET("application-file")
    fun getApplicationFile(@Header("X-Auth-Token") token: String,
                           @Query("idApplication") idApplication: Int
    ): Deferred<Response<ApplicationFileResponse>>

    @GET("comment")
    fun getComment(@Header("X-Auth-Token") token: String,
                   @Query("idApplication") idApplication: Int
    ): Deferred<Response<CommentResponse>>

    /**
     * The path id is an application-file id, not an application id. getGuaranteeFileComment does
     * the same under guarantee-file-comment.
     */
    @GET("file-comment/{idApplicationFile}")
    fun getFileComment(@Header("X-Auth-Token") token: String,
                       @Path("idApplicationFile") idApplicationFile: Int
    ): Deferred<Response<GeneralResponse>>

    /**
     * Both ids go out as query values in parameter order, for example
     * guarantee-process-curp?idGuarantee=3&idApplication=42. The result is
     * ProcessGuaranteeCurpResponse, not the ProcessCurpResponse of the applicant flow.
     */
    @GET("guarantee-process-curp")
    fun getGuaranteProcessCurp(@Header("X-Auth-Token") token: String,
                               @Query("idGuarantee") idGuarantee: Int,
                               @Query("idApplication") idApplication: Int
    ): Deferred<Response<ProcessGuaranteeCurpResponse>>

    @GET("guarantee-document-curp/{idProcessCurp}")
    fun getGuaranteeDocumentCurp(@Header("X-Auth-Token") token: String,
                                 @Path("idProcessCurp") idProcessCurp: Int
    ): Deferred<Response<GeneralResponse>>

    /**
     * The path is guarantee-file-type even though the method is named getGuaranteeFile. It returns
     * the same ApplicationFileResponse as getApplicationFile, scoped by both guarantee and
     * application.
     */
    @GET("guarantee-file-type")
    fun getGuaranteeFile(@Header("X-Auth-Token") token: String,
                         @Query("idGuarantee") idGuarantee: Int,
                         @Query("idApplication") idApplication: Int
    ): Deferred<Response<ApplicationFileResponse>>

    @GET("guarantee-file-comment/{idApplicationFile}")
    fun getGuaranteeFileComment(@Header("X-Auth-Token") token: String,
                                @Path("idApplicationFile") idApplicationFile: Int
    ): Deferred<Response<GeneralResponse>>

    /**
     * Same optional filter as fileSubtype: with no argument the idFileType query is left out
     * entirely.
     */
    @GET("guarantee-file-subtype")
    fun getGuaranteeFileSubtype(@Header("X-Auth-Token") token: String,
                                @Query("idFileType") idFileType: Int? = null
    ): Deferred<Response<FileSubtypeResponse>>

    /**
     * Query values are appended in parameter order, so application 42, guarantee 3 and type 5 give
     * guarantee-file?idApplication=42&idGuarantee=3&idFileType=5. The order matters only for the
     * URL text, not for matching.
     */
    @GET("guarantee-file")
    fun getGuaranteeFiles(@Header("X-Auth-Token") token: String,
                          @Query("idApplication") idApplication: Int,
                          @Query("idGuarantee") idGuarantee: Int,
                          @Query("idFileType") idFileType: Int
    ): Deferred<Response<ApplicationFilesResponse>>

    /**
     * Returns the same ProcessIneResponse as getProcessIne but needs the guarantee id as well as
     * the application id.
     */
    @GET("guarantee-process-ine")
    fun getGuaranteeProcessIne(@Header("X-Auth-Token") token: String,
                               @Query("idGuarantee") idGuarantee: Int,
                               @Query("idApplication") idApplication: Int
    ): Deferred<Response<ProcessIneResponse>>

    /**
     * Lists the guarantees of one application. guaranteeDetail fetches one of them by id on
     * guarantee/{id}.
     */
    @GET("guarantee")
    fun getGuarantees(@Header("X-Auth-Token") token: String,
                      @Query("idApplication") idApplication: Int
    ): Deferred<Response<GuaranteeResponse>>

    @GET("operation-type")
    fun getOperationType(@Header("X-Auth-Token") token: String): Deferred<Response<OperationTypeResponse>>

    /**
     * The reference id is in the path and the application id in the query, for example
     * personal-reference/8?idApplication=42.
     */
    @GET("personal-reference/{idPersonalReference}")
    fun getPersonalReferenceInfo(@Header("X-Auth-Token") token: String,
                                 @Path("idPersonalReference") idPersonalReference: Int,
                                 @Query("idApplication") idApplication: Int
    ): Deferred<Response<PersonalReferencesInfoResponse>>

    /**
     * The list counterpart of getPersonalReferenceInfo, filtered only by application id.
     */
    @GET("personal-reference")
    fun getPersonalReferences(@Header("X-Auth-Token") token: String,
                              @Query("idApplication") idApplication: Int
    ): Deferred<Response<PersonalReferencesResponse>>

    @GET("process-credit-history")
    fun getProcessCreditHistory (@Header("X-Auth-Token") token: String,
                                 @Query("idApplication") idApplication: Int
    ): Deferred <Response<ProcessCreditHistoryResponse>>

    @GET("process-curp")
    fun getProcessCurp(@Header("X-Auth-Token") token: String,
                       @Query("idApplication") idApplication: Int
    ): Deferred<Response<ProcessCurpResponse>>

    @GET("process-ine")
    fun getProcessIne(@Header("X-Auth-Token") token: String,
                      @Query("idApplication") idApplication: Int
    ): Deferred<Response<ProcessIneResponse>>

    @GET("process-pld")
    fun getProcessPld(@Header("X-Auth-Token") token: String,
                      @Query("idApplication") idApplication: Int
    ): Deferred<Response<ProcessPldResponse>>

    /**
     * Reads the questionnaire by application id in the path. createProfilingQuest sends its data
     * as a body to the bare profiling-quest path.
     */
    @GET("profiling-quest/{idApplication}")
    fun getProfilingQuest(@Header("X-Auth-Token") token: String,
                          @Path("idApplication") idApplication: Int
    ): Deferred<Response<ProfilingQuestResponse>>

    @GET("transactional-frequency")
    fun getTransactionalFrequency(@Header("X-Auth-Token") token: String): Deferred<Response<TransactionalFrequencyResponse>>

    /**
     * Shares guarantee/{id} with deleteGuarantee; the GET verb makes this a read that returns
     * GuaranteeDetailResponse.
     */
    @GET("guarantee/{idGuarantee}")
    fun guaranteeDetail(@Header("X-Auth-Token") token: String,
                        @Path("idGuarantee") idGuarantee: Int
    ): Deferred<Response<GuaranteeDetailResponse>>

    @GET("how-found-out")
    fun howFoundOut(@Header("X-Auth-Token") token: String): Deferred<Response<HowFoundOutResponse>>

    @GET("identification-file-type")
    fun identificationFileType(@Header("X-Auth-Token") token: String): Deferred<Response<IdentificationFileTypeResponse>>

    @GET("ine")
    fun ine(@Header("X-Auth-Token") token: String): Deferred<Response<IneResponse>>

    @GET("information")
    fun information(@Header("X-Auth-Token") token: String): Deferred<Response<InformationResponse>>

    /**
     * The application id is in the path for reads, while createLaborData posts to the bare
     * labor-data path with a body.
     */
    @GET("labor-data/{idApplication}")
    fun laborData(@Header("X-Auth-Token") token: String,
                  @Path("idApplication") idApplication: Int
    ): Deferred<Response<LaborDataResponse>>

    /**
     * A GET carrying only the token header. It returns GeneralResponse like the other action
     * endpoints.
     */
    @GET("logout")
    fun logout(@Header("X-Auth-Token") token: String): Deferred<Response<GeneralResponse>>

    @GET("marital-status")
    fun maritalStatus(@Header("X-Auth-Token") token: String): Deferred<Response<MaritalStatusResponse>>

    @GET("nationality")
    fun nationality(@Header("X-Auth-Token") token: String): Deferred<Response<NationalityResponse>>

    /**
     * Sends PhotoRequest, the same body class as photo, but expects an OcrResponse back instead of
     * a GeneralResponse.
     */
    @POST("ocr")
    fun ocr(@Header("X-Auth-Token") token: String,
            @Body ocrRequest: PhotoRequest
    ): Deferred<Response<OcrResponse>>

    @GET("options")
    fun option(@Header("X-Auth-Token") token: String): Deferred<Response<OptionResponse>>

    @GET("origin-resource")
    fun originResource(@Header("X-Auth-Token") token: String): Deferred<Response<OriginResourceResponse>>

    /**
     * Same PhotoRequest body as ocr; only the path and result type differ.
     */
    @POST("photo")
    fun photo(@Header("X-Auth-Token") token: String,
              @Body photoRequest: PhotoRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * The method is named position, but the path is politically-exposed-position.
     */
    @GET("politically-exposed-position")
    fun position(@Header("X-Auth-Token") token: String): Deferred<Response<PositionResponse>>

    /**
     * Reads the sign process by application id. resendURLProcessSign and deleteProcessSign act on
     * process-sign/{id}.
     */
    @GET("process-sign")
    fun processSign(@Header("X-Auth-Token") token: String,
                    @Query("idApplication") idApplication: Int
    ): Deferred<Response<ProcessSignResponse>>

    @GET("product-type")
    fun productType(@Header("X-Auth-Token") token: String): Deferred<Response<ProductTypeResponse>>

    @GET("profession")
    fun profession(@Header("X-Auth-Token") token: String):Deferred<Response<ProfessionResponse>>

    @GET("profiling")
    fun profilings(@Header("X-Auth-Token") token: String,
                   @Query("idCreditType") idCreditType: Int
    ): Deferred<Response<ApplicationsResponse>>

    /**
     * Unlike authentication, registering needs an existing X-Auth-Token, so it can only run in an
     * authenticated session.
     */
    @POST("register")
    fun register(@Header("X-Auth-Token") token: String,
                 @Body registerRequest: RegisterRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * Returns RejectedRequestResponse rather than the shared ApplicationsResponse, although it
     * takes the same credit type filter.
     */
    @GET("rejected-request")
    fun rejectedRequest(@Header("X-Auth-Token") token: String,
                        @Query("idCreditType") idCreditType: Int
    ): Deferred<Response<RejectedRequestResponse>>

    @GET("relationship")
    fun relationship(@Header("X-Auth-Token") token: String): Deferred<Response<RelationshipResponse>>

    /**
     * A GET on the same path that deleteProcessCreditHistory deletes. The idSendOption query picks
     * the delivery, for example process-credit-history/17?idSendOption=2. The option ids come from
     * the sendOptions catalog type.
     */
    @GET("process-credit-history/{idProcessCreditHistory}")
    fun resendURLProcessCreditHistory(@Header("X-Auth-Token") token: String,
                                      @Path("idProcessCreditHistory") idProcessCreditHistory: Int,
                                      @Query("idSendOption") idSendOption: Int
    ): Deferred<Response<GeneralResponse>>

    /**
     * Same pattern as resendURLProcessCreditHistory but for the sign process: GET
     * process-sign/{id} with an idSendOption query.
     */
    @GET("process-sign/{idProcessSign}")
    fun resendURLProcessSign(@Header("X-Auth-Token") token: String,
                             @Path("idProcessSign") idProcessSign: Int,
                             @Query("idSendOption") idSendOption: Int
    ): Deferred<Response<GeneralResponse>>

    @GET("resource-source")
    fun resourceSource(@Header("X-Auth-Token") token: String): Deferred<Response<ResourceSourceResponse>>

    /**
     * Sent without a token, like authentication and restorePasswordPin. These are the only three
     * such methods.
     */
    @POST("restore-password")
    fun restorePassword(@Body restorePasswordRequest: RestorePasswordRequest): Deferred<Response<GeneralResponse>>

    /**
     * The last of the three token-free calls; its body type is distinct from restorePassword's.
     */
    @POST("restore-password-pin")
    fun restorePasswordPin(@Body restorePasswordPinRequest: RestorePasswordPinRequest): Deferred<Response<GeneralResponse>>

    @GET("send-options")
    fun sendOptions(@Header("X-Auth-Token") token: String): Deferred<Response<SendOptionsResponse>>

    /**
     * The zip code is written into the path as a decimal Int, so a code parsed from text as 1000
     * is sent as sepomex/1000.
     */
    @GET("sepomex/{zipcode}")
    fun sepomex(@Header("X-Auth-Token") token: String,
                @Path("zipcode") zipcode: Int
    ): Deferred<Response<SepomexResponse>>

    /**
     * POSTs to the evaluate path that evaluate reads with GET. Only the verb and the body
     * distinguish the write.
     */
    @POST("evaluate")
    fun setEvaluate(@Header("X-Auth-Token") token: String,
                    @Body evaluateRequest: EvaluateRequest
    ): Deferred<Response<GeneralResponse>>

    @POST("finantial-product")
    fun setFinancialProduct(@Header("X-Auth-Token") token: String,
                            @Body financialProductRequest: FinancialProductRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * The path parameter is named idProcessIne, so this call takes a process id, not an
     * application id.
     */
    @GET("signed-document/{idProcessIne}")
    fun signedDocument(@Header("X-Auth-Token") token: String,
                       @Path("idProcessIne") idProcessIne: Int
    ): Deferred<Response<GeneralResponse>>

    /**
     * idCreditType is nullable but has no default, so callers must pass it explicitly. Passing
     * null drops the query and requests plain stage.
     */
    @GET("stage")
    fun stage(@Header("X-Auth-Token") token: String,
              @Query("idCreditType") idCreditType: Int?
    ) : Deferred<Response<StageResponse>>

    @GET("state")
    fun state(@Header("X-Auth-Token") token: String): Deferred<Response<StateResponse>>

    @GET("store")
    fun store(@Header("X-Auth-Token") token: String): Deferred<Response<StoreResponse>>

    /**
     * Reads by application id in the path; createTransactionalProfile posts to the bare
     * transactional-profile path.
     */
    @GET("transactional-profile/{idApplication}")
    fun transactionalProfile(@Header("X-Auth-Token") token: String,
                             @Path("idApplication") idApplication: Int
    ): Deferred<Response<TransactionalProfileResponse>>

    @GET("type-tax-payer")
    fun typeTaxPayer(@Header("X-Auth-Token") token: String): Deferred<Response<TypeTaxPayerResponse>>

    /**
     * The PUT counterpart of createApplication: the id is in the path, the changes are in
     * UpdateApplicationRequest, and the result is a plain GeneralResponse.
     */
    @PUT("application/{idApplication}")
    fun updateApplication(@Header("X-Auth-Token") token: String,
                          @Path("idApplication") idApplication: Int,
                          @Body updateApplicationRequest: UpdateApplicationRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * Reuses PersonalReferenceRequest, the body of createPersonalReference, with the reference id
     * added in the path.
     */
    @PUT("personal-reference/{idPersonalReference}")
    fun updatePersonalReference(@Header("X-Auth-Token") token: String,
                                @Path("idPersonalReference") idPersonalReference: Int,
                                @Body personalReferenceRequest: PersonalReferenceRequest
    ): Deferred<Response<GeneralResponse>>

    /**
     * The path id is an application-file id. The result type ApplicationFilesViewResponse is
     * shared with viewGuaranteeFiles.
     */
    @GET("application-file/{idApplicationFile}")
    fun viewApplicationFiles(@Header("X-Auth-Token") token: String,
                             @Path("idApplicationFile") idApplicationFile: Int
    ): Deferred<Response<ApplicationFilesViewResponse>>

    /**
     * Same result type as viewApplicationFiles, but under guarantee-file/{id}. The path parameter
     * keeps the name idApplicationFile.
     */
    @GET("guarantee-file/{idApplicationFile}")
    fun viewGuaranteeFiles(@Header("X-Auth-Token") token: String,
                           @Path("idApplicationFile") idApplicationFile: Int
    ): Deferred<Response<ApplicationFilesViewResponse>>

    /**
     * Uses the path parameter id, as backward and forward do. An application 42 becomes
     * application/42, and the result is the same ApplicationResponse type as curp.
     */
    @GET("application/{id}")
    fun application(@Header("X-Auth-Token") token:String,@Path("id")idApplication:Int): Deferred<Response<ApplicationResponse>>

    @GET("application-files")
    fun applicationFiles(@Header("X-Auth-Token") token: String,
                         @Query("idApplication") idApplication:Int,
                         @Query("idFileType") idFileType:Int
    ): Deferred<Response<ApplicationFilesResponse>>

    /**
     * Filters by both stage and credit type, for example application?idStage=1&idCreditType=2.
     * updateApplication and deleteApplication act on application/{id}.
     */
    @GET("application")
    fun applications(@Header("X-Auth-Token") token:String,
                     @Query("idStage") idStage:Int,
                     @Query("idCreditType") idCreditType:Int
    ): Deferred<Response<ApplicationsResponse>>

    /**
     * The branch id is a query filter, for example work-team?idBranch=5. Branch ids come from the
     * branch catalog response type.
     */
    @GET("work-team")
    fun workTeam(@Header("X-Auth-Token") token:String,@Query("idBranch") idBranch:Int): Deferred<Response<WorkTeamResponse>>
}
