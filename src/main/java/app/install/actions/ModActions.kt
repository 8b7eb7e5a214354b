package app.install.actions

/*
 *
 * The actions of the mod page's buttons.
 */
interface ModActions {
    /**
     * Called from the click listeners that FragmentModBinding.setActions installs, once per tap.
     */
    fun download()
    fun showHowTo()
    fun showAbout()
    fun showMoreApps()
}
