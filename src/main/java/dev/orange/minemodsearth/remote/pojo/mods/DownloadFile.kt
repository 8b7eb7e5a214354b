/*
 * One downloadable file of a mod, listed inside MetaBox.
 */
package dev.orange.minemodsearth.remote.pojo.mods

data class DownloadFile(
    val ID: String,
    val name: String,
    val path: String,
    val title: String,
    val url: String
)
