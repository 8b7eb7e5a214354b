/*
 * Uses the same pattern as the list fetch: waits on dispatcher for MoreAppsCallback to resume with
 * a Resource, then posts it.
 */
package app.remote

import app.remote.callback.MoreAppsCallback
import dev.orange.minemodsearth.remote.pojo.moreapps.MoreApps
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

suspend fun ModsRepository.fetchMoreApps(pack: String) {
    val moreAppsLiveData =  withContext(dispatcher) {
        suspendCoroutine<Resource<MoreApps>> {
            networkHelper.moreAppsApi.getMoreApp(pack).enqueue(
                MoreAppsCallback(it)
            )
        }
    }
    // The this. prefix is needed because the local val shadows the repository's moreAppsLiveData
    // property.
    this.moreAppsLiveData.postValue(moreAppsLiveData)
}
