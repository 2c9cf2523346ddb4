/*
 * Loads relationship data for the token via apiManager, posting a RelationshipResponse to
 * resultVal or a BAD, ERROR or UNAUTHORIZED outcome to the matching field of model, with
 * progressBar toggled around the request.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData

import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.RelationshipResponse

suspend inline fun TransactionalProfileViewModel.requestRelationship(
    model: AbstractViewModel,
    resultVal: MutableLiveData<Any?>,
    token: String
) {
    model.progressBar.postValue(true)

    val result = apiManager.relationship(token)
    if (result is ApiResult.SUCCESS) {
        if(result.data is RelationshipResponse) resultVal.postValue(result.data)
    }
    else if (result is ApiResult.BAD) {
        // Failures are posted on model rather than on the receiver, whose only use here is
        // supplying apiManager; callers may pass the same view model or another one.
        model.bad.postValue(result.data as ErrorResponse);
    }
    else if (result is ApiResult.ERROR) {
        model.error.postValue(result.error);
    }
    else if (result is ApiResult.UNAUTHORIZED) {
        model.unauthorized.postValue(result.error);
    }

    model.progressBar.postValue(false)

}
