package app.mods.core.common.click

/*
 *
 * Listener for a tap on an entry of the more apps list.
 */
interface MoreAppsClickListener {
    /**
     * The URL is passed on as given, with no checking in this interface.
     */
    fun openUrl(url: String)
}
