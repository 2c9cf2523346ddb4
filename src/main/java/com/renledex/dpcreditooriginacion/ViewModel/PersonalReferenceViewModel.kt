/*
 * Loads an application's personal references and disables a single reference, each inside a
 * coroutine that reports back through LiveData. Both methods follow one shape. They set the
 * progress flag, then call the API manager with the token and an id. A typed success is posted to
 * its own LiveData, and a failure to the shared bad, error or unauthorized channels. The progress
 * flag is cleared last.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.Response.PersonalReferencesResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PersonalReferenceViewModel: AbstractViewModel() {

    /**
     * postValue hands the value to the main thread, so rapid successive posts may reach observers
     * only as the latest one.
     */
    val personalReferencesResponse = MutableLiveData<PersonalReferencesResponse>()
    fun getPersonalReferences(token: String, idApplication: Int): Job {
        return scope.launch {
            progressBar.postValue(true)
            when (val personalReferences = apiManager.getPersonalReferences(token, idApplication)) {
                is ApiResult.SUCCESS -> if (personalReferences.data is PersonalReferencesResponse) personalReferencesResponse.postValue(personalReferences.data)
                is ApiResult.BAD -> bad.postValue(personalReferences.data as ErrorResponse)
                is ApiResult.ERROR -> error.postValue(personalReferences.error)
                is ApiResult.UNAUTHORIZED -> unauthorized.postValue(personalReferences.error)
            }
            progressBar.postValue(false)
        }
    }

    val disablePersonalReferenceResponse = MutableLiveData<GeneralResponse>()
    /**
     * Failures here reach the same bad, error and unauthorized LiveData as loading does, so
     * observers of those cannot tell which call failed.
     */
    fun disablePersonalReference(token: String, idPersonalReference: Int): Job {
        return scope.launch {
            progressBar.postValue(true)
            when (val disablePersonalReference = apiManager.disablePersonalReference(token, idPersonalReference)) {
                is ApiResult.SUCCESS -> if (disablePersonalReference.data is GeneralResponse) disablePersonalReferenceResponse.postValue(disablePersonalReference.data)
                is ApiResult.BAD -> bad.postValue(disablePersonalReference.data as ErrorResponse)
                is ApiResult.ERROR -> error.postValue(disablePersonalReference.error)
                is ApiResult.UNAUTHORIZED -> unauthorized.postValue(disablePersonalReference.error)
            }
            progressBar.postValue(false)
        }
    }
}
