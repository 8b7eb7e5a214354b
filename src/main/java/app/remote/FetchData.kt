/*
 * Suspends on the repository's dispatcher until ModListCallback resumes the continuation with a
 * Resource, then posts that result to modsLiveData for observers.
 */
package app.remote

import app.remote.callback.ModListCallback
import dev.orange.minemodsearth.remote.pojo.mods.ListPojo
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

suspend fun ModsRepository.fetchData(filter : String) {
    val listPojo =  withContext(dispatcher) {
        suspendCoroutine<Resource<ListPojo>> {
            networkHelper.modListApi.getModList(filter).enqueue(
                ModListCallback(it)
            )
        }
    }
    modsLiveData.postValue(listPojo)
}
