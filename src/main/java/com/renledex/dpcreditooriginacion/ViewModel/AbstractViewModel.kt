/*
 * Gives subclasses a coroutine scope that runs on the main dispatcher and is tied to one parent
 * Job, and turns ApiResult outcomes into LiveData posts. doRequest and logout follow the same
 * path: show the progress flag, await the call, post a SUCCESS payload to the target LiveData when
 * it has the expected type, send BAD, ERROR and UNAUTHORIZED results to the shared LiveData, then
 * clear the flag. Subclasses pass their own LiveData and API call to doRequest, and the UI
 * observes both kinds of LiveData.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renledex.dpcreditooriginacion.Api.ApiManager
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.Response
import com.renledex.dpcreditooriginacion.Api.Response.ResponseInterface

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class AbstractViewModel : ViewModel() {
    private val parentJob = Job()
    /**
     * This must stay below parentJob, because property initializers run top to bottom and
     * getCoroutineContext reads parentJob.
     */
    protected val scope = CoroutineScope(getCoroutineContext())
    val apiManager by lazy { ApiManager() }

    val error = MutableLiveData<Throwable>()
    val bad = MutableLiveData<ErrorResponse>()
    val unauthorized = MutableLiveData<Throwable>()
    val progressBar = MutableLiveData<Boolean>()

    val logoutResponse = MutableLiveData<GeneralResponse>()

    private fun getCoroutineContext(): CoroutineContext {
        return parentJob + Dispatchers.Main
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent Job cancels every coroutine launched on scope, so no posts arrive
        // after the ViewModel is cleared.
        parentJob.cancel()
    }

    // Runs the request on the scope and routes its result to the matching LiveData.
    protected inline fun <reified T : Response> doRequest(
        resultVal: MutableLiveData<T>,
        crossinline request:
        suspend () -> ApiResult<out ResponseInterface>
    ) = scope.launch {
        progressBar.postValue(true)
        when (val result = request()) {
            is ApiResult.SUCCESS -> {
                // Reified T allows a runtime type check; a payload of another type is dropped
                // silently and resultVal gets nothing.
                val response = result.data as? T
                if (response != null) resultVal.postValue(response)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    /**
     * Same flow as doRequest, except that success always goes to logoutResponse as a
     * GeneralResponse.
     */
    fun logout(token: String) = scope.launch {
        progressBar.postValue(true)
        when (val result = apiManager.logout(token)) {
            is ApiResult.SUCCESS -> {
                val response = result.data as? GeneralResponse
                if (response != null) logoutResponse.postValue(response)
            }
            is ApiResult.BAD -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }


}
