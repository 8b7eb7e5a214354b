/*
 * Hosts the navigation graph and adds ads to it. On creation it gives AdManager its unit IDs from
 * resources, starts loading native, interstitial and rewarded ads, and records each navigation
 * destination. Pressing back anywhere except the main fragment then calls toggleAd before the
 * normal back handling.
 */
package dev.orange.minemodsearth

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.chikke.military.R
import app.hilt.generated.BaseActivity
import app.ads.AdManager

class MainActivity : BaseActivity() {

    /**
     * Written only by the destination listener; holds 0 until a destination is reported.
     */
    var currentDestinationId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        AdManager.interstitialUnitId = getString(R.string.inter_ad)
        AdManager.secondaryUnitId = getString(R.string.native_ad_modpage)
        AdManager.rewardedUnitId = getString(R.string.open_ad)
        AdManager.loadNativeAndShow(this)

        val utility = AdManager.instance
        utility.loadInterstitial(this)
        utility.loadRewarded(this)

        val navController = findNavController(R.id.navHostFragment)

        val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            currentDestinationId = destination.id
        }

        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onBackPressed() {
        // On any destination other than the main fragment, back calls toggleAd first;
        // super.onBackPressed runs in every case.
        if (currentDestinationId != R.id.mainFragment) {
            AdManager.instance.toggleAd(this)
        }
        super.onBackPressed()
    }


}
