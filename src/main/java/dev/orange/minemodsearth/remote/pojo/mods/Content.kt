/*
 * Body of a mod entry, holding a rendered string and a protected flag.
 */
package dev.orange.minemodsearth.remote.pojo.mods

data class Content(
    val `protected`: Boolean,
    val rendered: String
)
