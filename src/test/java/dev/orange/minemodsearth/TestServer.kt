/*
 * Backs the app with a MockWebServer whose dispatcher answers three paths: posts built from the
 * requested ids, a one-entry more-apps list, and any file under /files/. The constructor starts
 * the server, points App's two API links at it and clears AdManager's static fields and the
 * no-fill flag, so it must run before the activity starts. The companion's helpers drive the main
 * looper and find the current fragment, the grid and the shared view model.
 */
package dev.orange.minemodsearth

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import dev.orange.minemodsearth.ui.mod.ModFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.chikke.military.R
import dev.orange.minemodsearth.viewmodel.MainViewModel
import java.time.Duration
import app.ads.AdManager
import com.google.android.gms.ads.MobileAds
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A MockWebServer playing the posts API, the more-apps list and the mods' files, and the start of
 * MainActivity against it, as the program joins it.
 */
class TestServer {
    val server = MockWebServer()
    /**
     * Replaceable per test; by default it returns one post per id, in the order the ids were
     * requested.
     */
    var postsResponse: (String) -> MockResponse = { ids -> MockResponse().setBody(posts(ids.split(","))) }
    var fileResponse = MockResponse().setBody(FILE_BODY)
    /**
     * The dispatcher sets the list as the body of whichever response is here, so a replacement
     * keeps its status code but still gets that body.
     */
    var moreAppsResponse = MockResponse()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                return when {
                    // A posts request without the include parameter fails the !! and with it the
                    // dispatch.
                    url.encodedPath() == "/wp/posts" -> postsResponse(url.queryParameter("include")!!)
                    url.encodedPath() == "/apps/more_apps" -> moreAppsResponse.setBody(
                        """[{"img":"${server.url("/img/a.png")}","name":"Other app","url":"example.org/other"}]""")
                    url.encodedPath().startsWith("/files/") -> fileResponse
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Started before the links are built, since server.url needs the bound port.
        server.start()
        App.mainApiLink = server.url("/wp/").toString()
        App.secondApiLink = server.url("/apps/").toString()
        AdManager.apply {
            // These fields are static and outlive any activity, so each test begins with them
            // cleared.
            interstitialAd = null; rewardedAd = null; nativeAd = null
            toggle = false; adShown = false; rewardPending = false
        }
        MobileAds.noFill = false
    }

    /**
     * Each post has one download file, mod<id>.mcpack under /files/, which the dispatcher answers
     * with fileResponse.
     */
    fun post(id: Int) = """{"id":$id,"title":{"rendered":"Mod $id"},"content":{"protected":false,"rendered":"<p>About <b>mod $id</b></p>"},
        "jetpack_featured_media_url":"${server.url("/img/$id.png")}",
        "meta_box":{"download_files":[{"ID":"$id","name":"mod$id.mcpack","path":"","title":"Mod $id","url":"${server.url("/files/mod$id.mcpack")}"}]}}"""

    /**
     * For example, ids 5 and 1 give a JSON array of post 5 followed by post 1.
     */
    fun posts(ids: List<String>) = ids.joinToString(",", "[", "]") { post(it.toInt()) }

    /**
     * setup runs create, start, postCreate, resume and visible, so the first fragment is attached
     * when this returns.
     */
    fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Starts the app and lets it run to the grid, closing each full-screen ad as the user would. */
    fun startToGrid(): ActivityController<MainActivity> {
        // The show count taken before start lets the wait close every ad that starting the app
        // shows.
        val shownBefore = MobileAds.fullScreenShows
        val controller = start()
        waitUntil(controller, shownBefore) { controller.get().currentDestinationId == R.id.mainFragment }
        // Navigation reaches the grid before its first row is laid out, so this second wait is
        // needed before a test taps a row.
        waitUntil { grid(controller.get()).findViewHolderForAdapterPosition(0) != null }
        return controller
    }

    companion object {
        const val FILE_BODY = "mod file bytes"

        /** Runs the main looper until the condition holds, while background threads do their part. */
        fun waitUntil(closeAdsOf: ActivityController<*>? = null, shownBefore: Int = MobileAds.fullScreenShows, condition: () -> Boolean) {
            // Fifteen seconds of wall-clock time, since fetches and downloads run on real
            // background threads.
            val end = System.currentTimeMillis() + 15_000
            var shows = shownBefore
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                // Advances the main looper 16 ms at a time, running posted and delayed work that
                // is due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                if (closeAdsOf != null && MobileAds.fullScreenShows != shows) {
                    // the ad's own screen covered the app; closing it resumes the activity
                    shows = MobileAds.fullScreenShows
                    closeAdsOf.pause().resume()
                }
                // The short sleep gives background threads time to post their results.
                Thread.sleep(10)
            }
        }

        /**
         * The navigation host's primary fragment is the destination now on screen.
         */
        fun currentFragment(activity: MainActivity): Fragment? =
            (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

        /** Taps the grid's row and waits for the mod page. */
        fun openMod(activity: MainActivity, row: Int): ModFragment {
            // Clicks the image inside the row; the row must already be laid out, or the !! fails.
            grid(activity).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.modItem_imageView).performClick()
            // Waits for the view as well, so callers can call requireView on the result.
            waitUntil { currentFragment(activity) is ModFragment && currentFragment(activity)!!.view != null }
            return currentFragment(activity) as ModFragment
        }

        fun grid(activity: MainActivity): RecyclerView = activity.findViewById(R.id.twoColumnRv)

        /**
         * The activity's ViewModelStore returns the same instance that its fragments share.
         */
        fun viewModel(activity: MainActivity): MainViewModel = ViewModelProvider(activity).get(MainViewModel::class.java)
    }
}
