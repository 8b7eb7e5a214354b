package app.download.model

/*
 *
 * Model class for the download task created for the downloads.
 */
class DownloadTask(
    var url: String,
    var taskName: String,
    var saveName: String,
    var savePath: String
)
