package app.mods.core.common.click

/*
 *
 * Listener for a tap on a mod of the grid; the position is the index into the mixed list.
 */
interface ModClickListener {
    fun onModClicked(id: Int)
}
