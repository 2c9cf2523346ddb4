/*
 * Starts one server call per method through the inherited doRequest, handing it the matching
 * MutableLiveData field and a lambda that calls apiManager with the caller's token and arguments,
 * and returns the coroutine Job from doRequest. The view model keeps no token or application id
 * between calls, so every method takes them as arguments.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.Request.FinancialProductRequest
import com.renledex.dpcreditooriginacion.Api.Request.UpdateApplicationRequest
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationResponse
import com.renledex.dpcreditooriginacion.Api.Response.CancellationReasonResponse
import com.renledex.dpcreditooriginacion.Api.Response.FinantialProductResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import kotlinx.coroutines.Job

/**
 * The card product's profiling hub: the application with its processes, its cancellation and its
 * contact data, and the financial product. Each call reports through its own LiveData.
 */
class ProfilingViewModel : AbstractViewModel() {

    /**
     * The first six fields pair one to one, in order, with the six methods below, each method
     * naming its own field in its doRequest call.
     */
    val applicationResponse = MutableLiveData<ApplicationResponse>()
    val cancellationReasonResponse = MutableLiveData<CancellationReasonResponse>()
    val deleteApplicationResponse = MutableLiveData<GeneralResponse>()
    val updateApplicationResponse = MutableLiveData<GeneralResponse>()
    val financialProductResponse = MutableLiveData<FinantialProductResponse>()
    val setFinancialProductResponse = MutableLiveData<GeneralResponse>()
    val createProcessCurpResponse = MutableLiveData<GeneralResponse>()
    val createProcessCreditHistoryResponse = MutableLiveData<GeneralResponse>()
    val createProcessPldResponse = MutableLiveData<GeneralResponse>()

    fun application(token: String, idApplication: Int): Job =
        doRequest(applicationResponse) { apiManager.application(token, idApplication) }

    fun cancellationReason(token: String): Job =
        doRequest(cancellationReasonResponse) { apiManager.cancellationReason(token) }

    /**
     * Both ids go straight to apiManager; this call and updateApplication share GeneralResponse as
     * result type but report into separate fields.
     */
    fun deleteApplication(token: String, idApplication: Int, idCancellationReason: Int): Job =
        doRequest(deleteApplicationResponse) { apiManager.deleteApplication(token, idApplication, idCancellationReason) }

    fun updateApplication(token: String, idApplication: Int, updateApplicationRequest: UpdateApplicationRequest): Job =
        doRequest(updateApplicationResponse) { apiManager.updateApplication(token, idApplication, updateApplicationRequest) }

    fun finantialProduct(token: String, idApplication: Int): Job =
        doRequest(financialProductResponse) { apiManager.finantialProduct(token, idApplication) }

    /**
     * Unlike finantialProduct, no application id is passed separately, so whatever identifies the
     * application must travel inside the request body.
     */
    fun setFinancialProduct(token: String, financialProductRequest: FinancialProductRequest): Job =
        doRequest(setFinancialProductResponse) { apiManager.setFinancialProduct(token, financialProductRequest) }
}
