package app.remote.api

import dev.orange.minemodsearth.remote.pojo.mods.ListPojo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/*
 *
 * Api interface which fetches the mod list
 */
interface ModListApi {
    // Retrofit Api service for fetching mod list.
    @GET("posts")
    fun getModList(
        @Query("include") include: String
    ): Call<ListPojo>

}
