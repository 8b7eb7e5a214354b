/*
 * Holds the two LiveData outputs and the coroutine setup for the mod-list and more-apps fetches.
 * Each launch helper starts a coroutine on computeDispatcher as a child of its own Job. The fetch
 * extensions move their network waits onto dispatcher before posting results.
 */
package app.remote

import app.remote.callback.ApiServices
import dev.orange.minemodsearth.remote.pojo.mods.ListPojo
import dev.orange.minemodsearth.remote.pojo.moreapps.MoreApps
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

class ModsRepository (val networkHelper: ApiServices) {

    var dispatcher: CoroutineContext = Dispatchers.IO

    var computeDispatcher: CoroutineContext = Dispatchers.Main

    var modsLiveData = MutableLiveData<Resource<ListPojo>>()
    var moreAppsLiveData = MutableLiveData<Resource<MoreApps>>()

    var modsJob: Job = Job()
    var moreAppsJob: Job = Job()

    fun launchJob(block: suspend () -> Unit) = CoroutineScope(computeDispatcher + modsJob).launch { block() }

    fun launchMoreAppsJob(block: suspend () -> Unit) = CoroutineScope(computeDispatcher + moreAppsJob).launch { block() }

    /**
     * Only modsJob is cancelled, and once cancelled it stays so: any later launchJob coroutine is
     * cancelled at start, while moreAppsJob is left running.
     */
    fun cancelJobs() {
        modsJob.cancel()
        modsJob.cancelChildren()
    }
}
