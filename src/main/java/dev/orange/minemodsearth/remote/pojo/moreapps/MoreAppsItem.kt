/*
 * Holds one entry's img, name and url strings, and is Serializable.
 */
package dev.orange.minemodsearth.remote.pojo.moreapps

data class MoreAppsItem(
    val img: String,
    val name: String,
    val url: String
) : java.io.Serializable
