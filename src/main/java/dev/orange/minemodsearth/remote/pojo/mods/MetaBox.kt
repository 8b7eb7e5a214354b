/*
 * Wraps the list of files that a mod offers for download.
 */
package dev.orange.minemodsearth.remote.pojo.mods

data class MetaBox(
    val download_files: List<DownloadFile>
)
