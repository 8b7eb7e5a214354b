/*
 * Robolectric tests of the ad manager's static state: an interstitial on every second toggle,
 * dropping and reloading an ad that fails to show, the splash waiting for the rewarded ad to
 * close, reaching the grid when no ad fills, and the rewarded ad on return to the foreground. Each
 * test starts MainActivity through TestServer, whose constructor clears AdManager's fields and the
 * no-fill flag, and counts full-screen ads through the show counter.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.chikke.military.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import dev.orange.minemodsearth.TestServer
import dev.orange.minemodsearth.TestServer.Companion.viewModel
import dev.orange.minemodsearth.TestServer.Companion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun toggleShowsAnInterstitialOnEverySecondCallAndTheStartAppAdWhenNoneIsLoaded() {
        // Starting the activity must already have loaded an interstitial, checked before the show
        // count is taken.
        val activity = TestServer().start().get()
        val loaded = AdManager.interstitialAd
        assertNotNull(loaded)
        val shows = MobileAds.fullScreenShows
        // The first toggle shows nothing and the second shows one ad, so the count rises only
        // after two calls.
        AdManager.toggleAd(activity)
        assertEquals(shows, MobileAds.fullScreenShows)
        AdManager.toggleAd(activity)
        assertEquals(shows + 1, MobileAds.fullScreenShows)
        // dismissed: the next interstitial is loaded in its place
        assertNotSame(loaded, AdManager.interstitialAd)

        // With no interstitial and no ad shown yet, two toggles show no full-screen ad; afterwards
        // the test expects adShown set, toggle back to false and a new interstitial loaded.
        AdManager.interstitialAd = null
        AdManager.adShown = false
        AdManager.toggleAd(activity)
        AdManager.toggleAd(activity)
        assertEquals(shows + 1, MobileAds.fullScreenShows)
        assertTrue(AdManager.adShown)
        assertFalse(AdManager.toggle)
        assertNotNull(AdManager.interstitialAd)
    }

    /** A loaded ad that fails to show, as one already used does. */
    private class FailingAd : RewardedAd() {
        /**
         * Keeps the callback that the code under test sets, so show can report the failure
         * straight back to it without any screen.
         */
        private var callback: FullScreenContentCallback? = null
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
        /**
         * The !! fails the test if the code shows the ad without first setting a callback.
         */
        override fun show(activity: Activity) { callback!!.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown.")) }
    }

    @Test
    fun anAdThatFailsToShowIsDroppedAndAnotherLoaded() {
        val activity = TestServer().start().get()
        // The same failing class stands in the interstitial slot here; after the failed show the
        // slot must hold a fresh, different ad.
        val interstitial = FailingAd()
        AdManager.interstitialAd = interstitial
        AdManager.showInterstitial(activity)
        assertNotSame(interstitial, AdManager.interstitialAd)
        assertNotNull(AdManager.interstitialAd)

        val rewarded = FailingAd()
        AdManager.rewardedAd = rewarded
        // Prepares the state the ad is shown from: loaded just now, with no reward pending.
        AdManager.rewardedLoadTime = Date().time
        AdManager.rewardPending = false
        val shows = MobileAds.fullScreenShows
        AdManager.showRewarded(activity)
        // an interstitial in its place
        assertEquals(shows + 1, MobileAds.fullScreenShows)
        assertNotSame(rewarded, AdManager.rewardedAd)
        assertNotNull(AdManager.rewardedAd)
    }

    @Test
    fun splashLeavesForTheGridOnlyOnceTheRewardedAdIsDismissed() {
        val controller = TestServer().start()
        val activity = controller.get()
        // By the time the items are loaded the rewarded ad has been shown, and the activity must
        // still be on the splash.
        waitUntil { viewModel(activity).items.isNotEmpty() }
        assertTrue(AdManager.adShown)
        assertEquals(R.id.splashFragment, activity.currentDestinationId)
        // the ad's screen closes and the app comes back
        controller.pause().resume()
        // Idling runs the work posted on resume, which moves navigation on to the grid.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mainFragment, activity.currentDestinationId)
    }

    @Test
    fun withNoFillTheSplashReachesTheGridThroughTheStartAppAd() {
        val server = TestServer()
        // Set after the TestServer constructor, which resets it to false, and before start, so
        // every ad load in this run gets no fill.
        MobileAds.noFill = true
        val activity = server.start().get()
        assertNull(AdManager.interstitialAd)
        waitUntil { activity.currentDestinationId == R.id.mainFragment }
        // Without a native ad the grid holds just the five mods, with no ad entries.
        assertTrue(viewModel(activity).items.none { it is NativeAd })
        assertEquals(5, viewModel(activity).items.size)
    }

    @Test
    fun returningToTheForegroundShowsTheRewardedAd() {
        // the device creates the providers its manifest declares
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val controller = TestServer().start()
        // Stopping sends the process to the background; a second of idle looper time lets the
        // rewarded ad load.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(AdManager.rewardedAd)
        val shows = MobileAds.fullScreenShows
        // Coming back to the foreground must show at least one full-screen ad.
        controller.restart().resume()
        assertTrue(MobileAds.fullScreenShows > shows)
        // the process goes to the background for good: its lifecycle, a static singleton that the
        // next test's App shares here, is back at CREATED
        controller.pause().stop().destroy()
        // Idles so the lifecycle events from the destroy are delivered before the next test
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
