/*
 * Loads file views for an application file id, either application files or guarantee files. Each
 * call posts its result to its own LiveData through doRequest, while errors and the progress flag
 * use the base class's shared LiveData.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.Response.ApplicationFilesViewResponse

class ApplicationFilesViewViewModel : AbstractViewModel() {
    val applicationFilesViewResponse = MutableLiveData<ApplicationFilesViewResponse>()
    val guaranteeFilesViewResponse = MutableLiveData<ApplicationFilesViewResponse>()
    fun applicationFilesView(
        token: String,
        idApplicationFile: Int
    ) = doRequest(applicationFilesViewResponse) {
        apiManager.viewApplicationFiles(token,  idApplicationFile)
    }

    fun viewGuaranteeFiles(
        token: String,
        idApplicationFile: Int
    ) = doRequest(guaranteeFilesViewResponse) {
        apiManager.viewGuaranteeFiles(token,  idApplicationFile)
    }
}
