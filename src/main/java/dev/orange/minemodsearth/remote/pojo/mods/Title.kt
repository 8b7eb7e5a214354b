/*
 * Title of a mod entry, held as one rendered string.
 */
package dev.orange.minemodsearth.remote.pojo.mods

data class Title(
    val rendered: String
)
