package app.remote.api

import dev.orange.minemodsearth.remote.pojo.moreapps.MoreApps
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/*
 *
 * More Apps API service.
 */
interface MoreAppsApi {
    // Retrofit Api service for fetching more apps
    @GET("{id}")
    fun getMoreApp(
        @Path("id") id: String
    ): Call<MoreApps>
}
