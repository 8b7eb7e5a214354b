/*
 * Image record with alt text, a source string, and integer width and height.
 */
package dev.orange.minemodsearth.remote.pojo.mods

data class Img(
    val alt_text: String,
    val height: Int,
    val src: String,
    val width: Int
)
