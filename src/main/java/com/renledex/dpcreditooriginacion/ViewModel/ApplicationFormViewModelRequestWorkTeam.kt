/*
 * Requests the work team of one branch through apiManager.workTeam, passing the token and
 * idBranch, then posts a WorkTeamResponse to the caller's data holder or the failure to the
 * model's bad, error or unauthorized LiveData, with progressBar set true before the request and
 * false after it.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import com.renledex.dpcreditooriginacion.Api.Response.WorkTeamResponse

suspend fun ApplicationFormViewModel.requestWorkTeam(
    model: AbstractViewModel,
    data: MutableLiveData<Any?>,
    tokenCurrent: String,
    idBranch: Int,
) {
    // bar(true)
    model.progressBar.postValue(true)
    // request
    val response = this.apiManager.workTeam(tokenCurrent, idBranch)
    // The branches are exclusive, so at most one of data, bad, error or unauthorized receives a
    // value per call, and the progress reset below runs after whichever one was taken.
    if (response is ApiResult.SUCCESS && response.data is WorkTeamResponse) {
        // data
        data.postValue(response.data)
    }
    // bad
    else if (response is ApiResult.BAD) {
        model.bad.postValue(response.data as ErrorResponse)
    }
    // error
    else if (response is ApiResult.ERROR) {
        model.error.postValue(response.error)
    }
    // unauthorized
    else if (response is ApiResult.UNAUTHORIZED) {
        model.unauthorized.postValue(response.error)
    }
    // bar(false)
    model.progressBar.postValue(false)
}
