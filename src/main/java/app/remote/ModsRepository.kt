package app.remote

import app.remote.callback.ApiServices
import dev.orange.minemodsearth.remote.pojo.mods.ListPojo
import dev.orange.minemodsearth.remote.pojo.moreapps.MoreApps
import g.a.a.m_2
import g.a.h0
import i.q.s_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

class ModsRepository (val networkHelper: ApiServices) {

    var dispatcher: CoroutineContext = h0.b_3

    var computeDispatcher: CoroutineContext = m_2.b

    var modsLiveData = s_2<Resource<ListPojo>>()
    var moreAppsLiveData = s_2<Resource<MoreApps>>()

    /**
     * Each job is created at construction; after cancel it stays cancelled.
     */
    var modsJob: Job = Job()
    var moreAppsJob: Job = Job()

    /**
     * Only modsJob is cancelled here; moreAppsJob keeps running.
     */
    fun cancelJobs() {
        modsJob.cancel()
        modsJob.cancelChildren()
    }
}
