package app.remote.callback

import app.remote.Resource
import app.remote.Resource.ResourceStatus
import dev.orange.minemodsearth.remote.pojo.moreapps.MoreApps
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
 *
 * Callback class for the retrofit Api service which gets the More Apps.
 * This callback resumes the continuation based on which the coroutine is resumed.
 */
class MoreAppsCallback(val callback: Continuation<Resource<MoreApps>>) :
    Callback<MoreApps> {
    /**
     * Resumes the waiting coroutine exactly once per call, either with the parsed body or with an
     * error Resource.
     */
    override fun onResponse(call: Call<MoreApps>, response: Response<MoreApps>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.resume(Resource(ResourceStatus.SUCCESS, body, null))
        } else {
            // The HTTP status code, such as "404", becomes the error message.
            callback.resume(Resource(ResourceStatus.ERROR, null, response.code().toString()))
        }
    }

    /**
     * Transport failures give an empty message, so callers can tell them apart from HTTP errors,
     * which carry a code.
     */
    override fun onFailure(call: Call<MoreApps>, t: Throwable) {
        callback.resume(Resource(ResourceStatus.ERROR, null, ""))
    }
}
