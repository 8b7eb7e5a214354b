package dev.orange.minemodsearth

import android.os.Looper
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
    var postsResponse: (String) -> MockResponse = { ids -> MockResponse().setBody(posts(ids.split(","))) }
    var fileResponse = MockResponse().setBody(FILE_BODY)

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                return when {
                    url.encodedPath() == "/wp/posts" -> postsResponse(url.queryParameter("include")!!)
                    url.encodedPath() == "/apps/more_apps" -> MockResponse().setBody(
                        """[{"img":"${server.url("/img/a.png")}","name":"Other app","url":"example.org/other"}]""")
                    url.encodedPath().startsWith("/files/") -> fileResponse
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        App.mainApiLink = server.url("/wp/").toString()
        App.secondApiLink = server.url("/apps/").toString()
        AdManager.apply {
            interstitialAd = null; rewardedAd = null; nativeAd = null
            toggle = false; adShown = false; rewardPending = false
        }
        MobileAds.noFill = false
    }

    fun post(id: Int) = """{"id":$id,"title":{"rendered":"Mod $id"},"content":{"protected":false,"rendered":"<p>About <b>mod $id</b></p>"},
        "jetpack_featured_media_url":"${server.url("/img/$id.png")}",
        "meta_box":{"download_files":[{"ID":"$id","name":"mod$id.mcpack","path":"","title":"Mod $id","url":"${server.url("/files/mod$id.mcpack")}"}]}}"""

    fun posts(ids: List<String>) = ids.joinToString(",", "[", "]") { post(it.toInt()) }

    fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    companion object {
        const val FILE_BODY = "mod file bytes"

        /** Runs the main looper until the condition holds, while background threads do their part. */
        fun waitUntil(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
