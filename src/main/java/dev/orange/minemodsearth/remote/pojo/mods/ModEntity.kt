/*
 * One mod entry, holding its id, title, body, image URL and download metadata.
 */
package dev.orange.minemodsearth.remote.pojo.mods

data class ModEntity(
    val content: Content,
    val id: Int,
    val jetpack_featured_media_url: String,
    val meta_box: MetaBox,
    val title: Title


)
