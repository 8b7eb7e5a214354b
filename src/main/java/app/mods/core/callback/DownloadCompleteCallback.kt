package app.mods.core.callback

import app.download.model.DownloadTask
import app.install.InstallStage
import dev.orange.minemodsearth.viewmodel.MainViewModel

/*
 *
 * onComplete of the download: keeps the saved file's name and asks to confirm the install.
 */
class DownloadCompleteCallback(private val viewModel: MainViewModel, private val downloadTask: DownloadTask) : () -> Unit {
    override fun invoke() {
        // fileName is set before the stage is posted, so an observer that reacts to
        // CONFIRM_INSTALL reads the new name.
        viewModel.fileName = downloadTask.saveName
        viewModel.state.postValue(InstallStage.CONFIRM_INSTALL)
    }
}
