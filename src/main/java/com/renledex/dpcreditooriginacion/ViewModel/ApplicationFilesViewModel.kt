/*
 * Loads and creates application and guarantee files through apiManager and passes each outcome to
 * observers as LiveData. Every public method follows one path: launch a coroutine in the inherited
 * scope, post true to progressBar, await one apiManager call, route the ApiResult by its variant,
 * then post false. Success payloads go to the per-request LiveData fields below. BAD, ERROR and
 * UNAUTHORIZED outcomes go to the shared inherited bad, error and unauthorized channels, so
 * observers of those cannot tell which request produced them.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.Request.ApplicationFileRequest
import com.renledex.dpcreditooriginacion.Api.Response.ApplicationFilesResponse
import com.renledex.dpcreditooriginacion.Api.Response.FileSubtypeResponse
import com.renledex.dpcreditooriginacion.Api.Response.GeneralResponse
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse

import kotlinx.coroutines.launch

class ApplicationFilesViewModel: AbstractViewModel() {

    /**
     * Application and guarantee file lists share a response type but use separate LiveData, so an
     * observer of one request is never fed the other's result. Comment lookups are split the same
     * way.
     */
    val applicationFilesResponse = MutableLiveData<ApplicationFilesResponse>()
    val fileSubtypeResponse = MutableLiveData<FileSubtypeResponse>()
    val createApplicationFileResponse = MutableLiveData<GeneralResponse>()
    val fileCommentsResponse = MutableLiveData<GeneralResponse>()
    val guaranteeFilesResponse = MutableLiveData<ApplicationFilesResponse>()
    val guaranteeFileCommentsResponse = MutableLiveData<GeneralResponse>()

    /**
     * Returns the launched Job, so a caller can cancel the request. postValue can be called off
     * the main thread, but if several values are posted before the main thread runs, only the
     * latest is delivered, so after a fast reply observers may see only false.
     */
    fun applicationFiles(token: String, idApplication: Int, idFileType: Int) = scope.launch {
        progressBar.postValue(true)
        // A SUCCESS whose data is not an ApplicationFilesResponse posts nothing, and only the
        // progress flag changes. The BAD branch expects its data to be an ErrorResponse for the
        // cast to succeed.
        when(val result: ApiResult<*> = apiManager.applicationFiles(token, idApplication, idFileType)){
            is ApiResult.SUCCESS    -> if(result.data is ApplicationFilesResponse) applicationFilesResponse.postValue(result.data)
            is ApiResult.BAD        -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR      -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        // Runs after whichever branch was taken, pairing with the true posted before the call.
        progressBar.postValue(false)
    }

    fun fileSubtype(token: String, idFileType: Int? = null) = scope.launch {
        progressBar.postValue(true)
        // A null idFileType, the default, is forwarded unchanged to apiManager.fileSubtype.
        when(val result: ApiResult<*> = apiManager.fileSubtype(token, idFileType)){
            is ApiResult.SUCCESS      -> if(result.data is FileSubtypeResponse) fileSubtypeResponse.postValue(result.data)
            is ApiResult.BAD          -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR        -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    fun createApplicationFile(token: String, applicationFileRequest: ApplicationFileRequest) = scope.launch {
        progressBar.postValue(true)
        // Success carries a GeneralResponse, the same type both comment lookups use, but it is
        // posted to its own LiveData.
        when(val result: ApiResult<*> = apiManager.createApplicationFile(token, applicationFileRequest)){
            is ApiResult.SUCCESS      -> if(result.data is GeneralResponse) createApplicationFileResponse.postValue(result.data)
            is ApiResult.BAD          -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR        -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    fun getFileComment(token: String, idApplicationFile: Int) = scope.launch {
        progressBar.postValue(true)
        // Same dispatch as applicationFiles, keyed by a single file id instead of an application
        // and file type.
        when(val result: ApiResult<*> = apiManager.getFileComment(token, idApplicationFile)){
            is ApiResult.SUCCESS    -> if(result.data is GeneralResponse) fileCommentsResponse.postValue(result.data)
            is ApiResult.BAD        -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR      -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    fun getGuaranteeFiles(token: String, idApplication: Int, idGuarantee: Int, idFileType: Int) = scope.launch {
        progressBar.postValue(true)
        // Needs the guarantee id as well as the application and file type ids, and its results
        // land in guaranteeFilesResponse, never in applicationFilesResponse.
        when(val result: ApiResult<*> = apiManager.getGuaranteeFiles(token, idApplication, idGuarantee, idFileType)){
            is ApiResult.SUCCESS      -> if(result.data is ApplicationFilesResponse) guaranteeFilesResponse.postValue(result.data)
            is ApiResult.BAD          -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR        -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

    fun getGuaranteeFileComment(token: String, idApplicationFile: Int) = scope.launch {
        progressBar.postValue(true)
        // Mirrors getFileComment but posts to guaranteeFileCommentsResponse, so guarantee and
        // application comments stay apart.
        when(val result: ApiResult<*> = apiManager.getGuaranteeFileComment(token, idApplicationFile)){
            is ApiResult.SUCCESS    -> if(result.data is GeneralResponse) guaranteeFileCommentsResponse.postValue(result.data)
            is ApiResult.BAD        -> bad.postValue(result.data as ErrorResponse)
            is ApiResult.ERROR      -> error.postValue(result.error)
            is ApiResult.UNAUTHORIZED -> unauthorized.postValue(result.error)
        }
        progressBar.postValue(false)
    }

}
