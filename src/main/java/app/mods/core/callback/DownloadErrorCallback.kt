package app.mods.core.callback

import app.install.InstallStage
import dev.orange.minemodsearth.viewmodel.MainViewModel

/*
 *
 * onError of the download: posts the error stage.
 */
class DownloadErrorCallback(private val viewModel: MainViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The throwable is dropped, so only the stage tells observers that the download failed.
        viewModel.state.postValue(InstallStage.ERROR)
    }
}
