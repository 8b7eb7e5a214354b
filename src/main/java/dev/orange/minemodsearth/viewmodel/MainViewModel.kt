/*
 * Links the repository's results to screen state. listObserver stores the main list and posts
 * DATA_FETCHED or ERROR on state, while moreAppsObserver only keeps the second result. A progress
 * counter runs under progressJob, which ERROR and onCleared cancel.
 */
package dev.orange.minemodsearth.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.install.InstallStage
import app.remote.ModsRepository
import app.remote.Resource
import app.remote.Resource.ResourceStatus.ERROR
import app.remote.Resource.ResourceStatus.SUCCESS
import dev.orange.minemodsearth.remote.pojo.mods.ListPojo
import dev.orange.minemodsearth.remote.pojo.moreapps.MoreApps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable

class MainViewModel @ViewModelInject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: ModsRepository) : ViewModel() {
    val state = MutableLiveData<InstallStage>()
    val progress = MutableLiveData<Int>()

    var moreApps :MoreApps? = null
    private var listPojo: ListPojo? = null
    @JvmField var job: Disposable? = null
    @JvmField var fileName = ""
    var items: List<Any> = listOf()
    var lastRequest = ""
    private var progressJob = Job()

    /**
     * postValue queues delivery to the main thread, so only the latest of several quick posts may
     * be seen.
     */
    val listObserver = Observer<Resource<ListPojo>> { result ->
        when (result.status) {
            SUCCESS -> {
                listPojo = result.data!!
                state.postValue(InstallStage.DATA_FETCHED)
            }
            ERROR -> {
                // Stops a running startProgress loop, leaving progress at its last count.
                progressJob.cancel()
                progressJob.cancelChildren()
                state.postValue(InstallStage.ERROR)
            }

            else -> {}
        }

    }

    val moreAppsObserver = Observer<Resource<MoreApps>> { result ->
        when (result.status) {
            SUCCESS -> {
                // Other statuses are ignored, so moreApps keeps its previous value.
                moreApps = result.data
            }
        }
    }

    /**
     * Never null: a missing or empty list both yield a new ListPojo().
     */
    fun getListPojo(): ListPojo {
        return listPojo
            ?.takeIf { !it.isEmpty() }
            ?: ListPojo()

    }

    /**
     * Posts 1 to 100, waiting delay * 10 ms between posts; delay 5 gives 50 ms steps, about 5 s in
     * all.
     */
    fun startProgress(delay : Int){
        val progressDelay = delay * 10L
        progressJob = Job()
        viewModelScope.launch(Dispatchers.IO + progressJob) {
            for (count in 1..100) {
                progress.postValue(count)

                if (progressDelay > 0)
                    delay(progressDelay)
            }
        }
    }

    fun reset() {
        // setValue must run on the main thread.
        state.value = InstallStage.CONFIRM_DOWNLOAD
        progress.value = 0
    }

    override fun onCleared() {
        repository.apply {
            // Observers added with observeForever need explicit removal, or the repository's
            // LiveData keeps referencing them.
            modsLiveData.removeObserver(listObserver)
            moreAppsLiveData.removeObserver(moreAppsObserver)
            cancelJobs()
            moreAppsJob.cancel()
            moreAppsJob.cancelChildren()
        }

        cancelJob()

        progressJob.cancel()
        progressJob.cancelChildren()
    }

    private fun cancelJob() {
        job?.apply {
            if (isDisposed)
                dispose()
        }
    }
}
