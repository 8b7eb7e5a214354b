package app.mods.core.callback

import dev.orange.minemodsearth.viewmodel.MainViewModel

/*
 *
 * onNext of the download: posts the percent downloaded.
 */
class DownloadProgressCallback(private val viewModel: MainViewModel) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        // postValue may be called from any thread. Of several posts made before the main thread
        // runs, observers see only the last.
        viewModel.progress.postValue(percent)
    }
}
