/*
 * Fetches the comment for one application on the view model's coroutine scope and publishes the
 * outcome through LiveData. A CommentResponse goes to commentResponse, and a failure goes to the
 * inherited bad, error or unauthorized field. The inherited progressBar flag is posted true before
 * the call and false after whichever branch ran.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import androidx.lifecycle.MutableLiveData
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Response.CommentResponse
import com.renledex.dpcreditooriginacion.Api.Response.ErrorResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CommentsViewModel : AbstractViewModel(){

    /**
     * Receives only successful payloads; on failure observers see nothing here.
     */
    val commentResponse = MutableLiveData<CommentResponse>()
    fun getComment(token: String, idApplication: Int): Job {
        return scope.launch {
            progressBar.postValue(true)
            val result = apiManager.getComment(token, idApplication)
            when (result) {
                is ApiResult.SUCCESS -> {
                    // A success whose data is not a CommentResponse posts nothing, yet the
                    // progress flag is still cleared below.
                    if (result.data is CommentResponse) {
                        commentResponse.postValue(result.data as CommentResponse)
                    }
                }
                is ApiResult.BAD -> {
                    bad.postValue(result.data as ErrorResponse?)
                }
                is ApiResult.ERROR -> {
                    error.postValue(result.error)
                }
                is ApiResult.UNAUTHORIZED -> {
                    unauthorized.postValue(result.error)
                }
            }
            progressBar.postValue(false)
        }
    }
}
