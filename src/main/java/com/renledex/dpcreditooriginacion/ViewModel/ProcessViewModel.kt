/*
 * Turns the process calls on apiManager into LiveData updates that screens observe. Every public
 * method starts a coroutine on the inherited scope, raises progressBar, waits for one apiManager
 * call, and then lowers progressBar. In between it sends the ApiResult either to a typed LiveData
 * field or to the shared bad, error or unauthorized channels. Callers get back only the launched
 * Job, which they can wait on or cancel; data never comes back as a return value. Some fields are
 * filled by more than one method, so an observer of such a field cannot tell which call produced a
 * value.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationProcessRequest
import com.renledex.dpcreditooriginacion.Api.Request.ProcessSignRequest
import com.renledex.dpcreditooriginacion.Api.Response.ContractResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.FileTypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.IdentificationFileTypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessCreditHistoryResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessCurpResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessIneResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessPldResponse
import com.renledex.dpcreditooriginacion.Api.Response.ProcessSignResponse
import com.renledex.dpcreditooriginacion.Api.Response.SendOptionsResponse
import kotlinx.coroutines.launch

/**
 * Holds no state of its own except its LiveData fields. scope, apiManager, progressBar, bad, error
 * and unauthorized come from AbstractViewModel, so one set of failure channels and one spinner
 * flag serve every method here.
 */
class ProcessViewModel : AbstractViewModel() {
    /**
     * Holds the latest successful CURP process result. Each new post replaces the old value, and
     * an observer that attaches later still receives the value that was last delivered.
     */
    val processCurpResponse: MutableLiveData<ProcessCurpResponse> = MutableLiveData()
    /**
     * Returns at once with the Job. The result arrives only through processCurpResponse or through
     * one of the inherited failure channels once apiManager answers.
     */
    fun getProcessCurp(token: String, idApplication: Int) = scope.launch {
        // postValue works from whatever thread the coroutine runs on and hands the value to the
        // main thread. If true and false are both posted before the main thread runs, LiveData
        // delivers only false, so a very fast call may never show the spinner.
        progressBar.postValue(true)
        when (val result = apiManager.getProcessCurp(token, idApplication)) {
            is ApiResult.SUCCESS -> {
                // The type check enables the smart cast. A SUCCESS whose data has another type
                // posts nothing on any channel, so the observer gets no update at all while
                // progressBar still turns off.
                if (result.data is ProcessCurpResponse)
                    processCurpResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        // Runs after whichever of the four branches matched, so the spinner is lowered on success,
        // bad request, error and unauthorized alike.
        progressBar.postValue(false)
    }

    /**
     * Kept apart from the delete, resend and signed-document fields even though all of them carry
     * GeneralResponse, so an observer here reacts only to CURP creation.
     */
    val createProcessCurpResponse: MutableLiveData<GeneralResponse> = MutableLiveData()
    /**
     * Passes the token and request to apiManager unchanged. The ApplicationProcessRequest is built
     * by the caller; nothing here checks it.
     */
    fun createProcessCurp(
        token: String,
        applicationProcessRequest: ApplicationProcessRequest
    ) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.createProcessCurp(token, applicationProcessRequest)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    createProcessCurpResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Latest INE process result for the last application queried. A later query for another
     * application overwrites it.
     */
    val processIneResponse: MutableLiveData<ProcessIneResponse> = MutableLiveData()
    /**
     * Same flow as getProcessCurp: a lookup by application id whose only output is
     * processIneResponse or a failure channel.
     */
    fun getProcessIne(token: String, idApplication: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.getProcessIne(token, idApplication)) {
            is ApiResult.SUCCESS -> {
                if (result.data is ProcessIneResponse)
                    processIneResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Latest PLD process result. It is kept separate from createProcessPldResponse, which receives
     * only the GeneralResponse of a create.
     */
    val processPldResponse: MutableLiveData<ProcessPldResponse> = MutableLiveData()
    /**
     * Looks up the PLD process by application id and follows the shared post-true, dispatch,
     * post-false sequence.
     */
    fun getProcessPld(token: String, idApplication: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.getProcessPld(token, idApplication)) {
            is ApiResult.SUCCESS -> {
                if (result.data is ProcessPldResponse)
                    processPldResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Receives only successful PLD creations. A failed creation shows up on bad, error or
     * unauthorized instead, so observers of this field see successes only.
     */
    val createProcessPldResponse: MutableLiveData<GeneralResponse> = MutableLiveData()
    /**
     * Takes the same ApplicationProcessRequest type as the CURP and credit history creates; only
     * the apiManager method differs.
     */
    fun createProcessPld(
        token: String,
        applicationProcessRequest: ApplicationProcessRequest
    ) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.createProcessPld(token, applicationProcessRequest)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    createProcessPldResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Latest credit history process result, filled only by getProcessCreditHistory.
     */
    val processCreditHistoryResponse: MutableLiveData<ProcessCreditHistoryResponse> =
        MutableLiveData()

    /**
     * Looks up the credit history process by application id.
     */
    fun getProcessCreditHistory(token: String, idApplication: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.getProcessCreditHistory(token, idApplication)) {
            is ApiResult.SUCCESS -> {
                if (result.data is ProcessCreditHistoryResponse)
                    processCreditHistoryResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Filled only by createProcessCreditHistory. Resends and deletes of the credit history step
     * report through resendProcessResponse and deleteProcessResponse.
     */
    val createProcessCreditHistoryResponse: MutableLiveData<GeneralResponse> = MutableLiveData()
    /**
     * Creates the credit history step from the caller's ApplicationProcessRequest.
     */
    fun createProcessCreditHistory(
        token: String,
        applicationProcessRequest: ApplicationProcessRequest
    ) = scope.launch {
        progressBar.postValue(true)
        when (val result =
            apiManager.createProcessCreditHistory(token, applicationProcessRequest)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    createProcessCreditHistoryResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Latest sign process result for an application.
     */
    val processSignResponse: MutableLiveData<ProcessSignResponse> = MutableLiveData()
    /**
     * The call made here is apiManager.processSign rather than a get-prefixed method, but it is
     * still keyed by application id like the other lookups.
     */
    fun getProcessSign(token: String, idApplication: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.processSign(token, idApplication)) {
            is ApiResult.SUCCESS -> {
                if (result.data is ProcessSignResponse)
                    processSignResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Latest contract result. It is not tied to any application id.
     */
    val contractResponse: MutableLiveData<ContractResponse> = MutableLiveData()
    /**
     * Takes a credit type id instead of an application id. Two calls with the same id post two
     * values, and each replaces the previous one.
     */
    fun contract(token: String, idCreditType: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.contract(token, idCreditType)) {
            is ApiResult.SUCCESS -> {
                if (result.data is ContractResponse)
                    contractResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Receives only successful sign creations. The signed document and the resend results go to
     * other fields.
     */
    val createProcessSignResponse: MutableLiveData<GeneralResponse> = MutableLiveData()
    /**
     * Uses ProcessSignRequest instead of the ApplicationProcessRequest that the other create
     * methods take.
     */
    fun createProcessSign(
        token: String,
        processSignRequest: ProcessSignRequest
    ) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.createProcessSign(token, processSignRequest)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    createProcessSignResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Has its own field even though the type matches createProcessSignResponse, so a
     * signed-document result never reaches observers of the create.
     */
    val signedDocumentResponse: MutableLiveData<GeneralResponse> = MutableLiveData()
    /**
     * The id sent here is the sign process id, whose signed contract comes back as a Base64 PDF.
     */
    fun signedDocument(token: String, idProcessSign: Int) = scope.launch {
        // Shares the progressBar flag with every other method, so the spinner can turn off here
        // while another call is still running.
        progressBar.postValue(true)
        when (val result = apiManager.signedDocument(token, idProcessSign)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    signedDocumentResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Latest send options list, filled only by sendOptions.
     */
    val sendOptionsResponse: MutableLiveData<SendOptionsResponse> = MutableLiveData()
    /**
     * Needs only the token: there is no application or process id, so every call asks for the same
     * list.
     */
    fun sendOptions(token: String) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.sendOptions(token)) {
            is ApiResult.SUCCESS -> {
                if (result.data is SendOptionsResponse)
                    sendOptionsResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Shared by resendProcessCreditHistory and resendProcessSign. If both run, the field holds
     * whichever result was posted last.
     */
    val resendProcessResponse: MutableLiveData<GeneralResponse> = MutableLiveData()
    /**
     * Forwards the process id and the send option id, in that order, to
     * apiManager.resendUrlProcessCreditHistory.
     */
    fun resendProcessCreditHistory(
        token: String,
        idProcessCreditHistory: Int,
        idSendOption: Int
    ) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.resendUrlProcessCreditHistory(
            token,
            idProcessCreditHistory,
            idSendOption
        )) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    resendProcessResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Posts into resendProcessResponse as well. The observer must track which resend it started to
     * read the value correctly.
     */
    fun resendProcessSign(
        token: String,
        idProcessSign: Int,
        idSendOption: Int
    ) = scope.launch {
        progressBar.postValue(true)
        // The argument order matches the credit history resend: token, process id, send option id.
        when (val result = apiManager.resendUrlProcessSign(
            token,
            idProcessSign,
            idSendOption
        )) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    resendProcessResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Shared by all four delete methods. For example, if deleteProcessCurp and deleteProcessSign
     * both finish, the observer sees two values with nothing marking their origin, or only the
     * later one if both were posted before the main thread ran.
     */
    val deleteProcessResponse: MutableLiveData<GeneralResponse> = MutableLiveData()
    /**
     * Deletes by CURP process id, not by application id.
     */
    fun deleteProcessCurp(token: String, idProcessCurp: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.deleteProcessCurp(token, idProcessCurp)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    deleteProcessResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Deletes by credit history process id; its result goes to the shared deleteProcessResponse.
     */
    fun deleteProcessCreditHistory(token: String, idProcessCreditHistory: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result =
            apiManager.deleteProcessCreditHistory(token, idProcessCreditHistory)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    deleteProcessResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Deletes by PLD process id; its result goes to the shared deleteProcessResponse.
     */
    fun deleteProcessPLD(token: String, idProcessPLD: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.deleteProcessPLD(token, idProcessPLD)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    deleteProcessResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Deletes by sign process id; its result goes to the shared deleteProcessResponse.
     */
    fun deleteProcessSign(token: String, idProcessSign: Int) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.deleteProcessSign(token, idProcessSign)) {
            is ApiResult.SUCCESS -> {
                if (result.data is GeneralResponse)
                    deleteProcessResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Latest file type list, filled only by fileType.
     */
    val fileTypeResponse: MutableLiveData<FileTypeResponse> = MutableLiveData()
    /**
     * Needs only the token, so repeated calls fetch the same list again and replace the stored
     * value each time.
     */
    fun fileType(token: String) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.fileType(token)) {
            is ApiResult.SUCCESS -> {
                if (result.data is FileTypeResponse)
                    fileTypeResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Latest identification file type list. It is kept apart from fileTypeResponse even though
     * both are token-only lookups.
     */
    val identificationFileTypeResponse: MutableLiveData<IdentificationFileTypeResponse> =
        MutableLiveData()

    /**
     * Same token-only flow as fileType, but through apiManager.identificationFileType into its own
     * field.
     */
    fun identificationFileType(token: String) = scope.launch {
        progressBar.postValue(true)
        // As in every method here, a failure leaves identificationFileTypeResponse holding its
        // previous value, so observers keep the last good list.
        when (val result = apiManager.identificationFileType(token)) {
            is ApiResult.SUCCESS -> {
                if (result.data is IdentificationFileTypeResponse)
                    identificationFileTypeResponse.postValue(result.data)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }
}
