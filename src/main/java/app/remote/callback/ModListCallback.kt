package app.remote.callback

import app.remote.Resource
import app.remote.Resource.ResourceStatus
import dev.orange.minemodsearth.remote.pojo.mods.ListPojo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
 *
 * Calback class for the retrofit Api service which gets the Mod List.
 * This callback resumes the continuation based on which the coroutine is resumed.
 */
class ModListCallback(val callback: Continuation<Resource<ListPojo>>) :
    Callback<ListPojo> {
    /**
     * Each continuation may be resumed only once, and every path below resumes it exactly once, so
     * the suspended coroutine always gets a Resource back.
     */
    override fun onResponse(call: Call<ListPojo>, response: Response<ListPojo>) {
        val body = response.body()
        // A successful response with no body resumes with an error, like an HTTP error.
        if (response.isSuccessful && body != null) {
            callback.resume(Resource(ResourceStatus.SUCCESS, body, null))
        } else {
            callback.resume(Resource(ResourceStatus.ERROR, null, response.code().toString()))
        }
    }

    override fun onFailure(call: Call<ListPojo>, t: Throwable) {
        // Network failures carry an empty message, unlike HTTP errors.
        callback.resume(Resource(ResourceStatus.ERROR, null, ""))
    }
}
