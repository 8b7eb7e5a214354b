package app.ui.navigation

import android.app.Activity
import android.os.Bundle
import androidx.navigation.Navigation
import app.ads.AdManager
import app.chikke.military.R
import app.mods.core.common.click.ModClickListener

/*
 *
 * Navigates to the mod screen when a mod is clicked.
 */
class ModNavigator(private val activity: Activity):
    ModClickListener {
    override fun onModClicked(id: Int) {
        // Toggle the ad, see AdManager class
        AdManager.instance.toggleAd(activity)
        // Navigate to the Mod Fragment from MainFragment
        val navController = Navigation.findNavController(activity,
            R.id.navHostFragment
        )
        // The "modId" key must match the one ModFragmentArgs.fromBundle reads, or the mod screen
        // falls back to id 0.
        val bundle = Bundle()
        bundle.putInt("modId", id)
        navController.navigate(
            R.id.action_mainFragment_to_modFragment,
            bundle
        )
    }
}
