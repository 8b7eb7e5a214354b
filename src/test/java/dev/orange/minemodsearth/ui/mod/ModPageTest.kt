/*
 * Checks the mod page's buttons against the mock server: the title of the tapped row, the how-to
 * and about dialogs showing HTML as plain text, the more-apps dialog fragment surviving activity
 * recreation and opening a tapped app's link, and the error toast when the more-apps list fails to
 * load.
 */
package dev.orange.minemodsearth.ui.mod

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chikke.military.R
import app.ui.moreapps.MoreAppsFragment
import dev.orange.minemodsearth.TestServer
import dev.orange.minemodsearth.TestServer.Companion.openMod
import dev.orange.minemodsearth.TestServer.Companion.waitUntil
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ModPageTest {

    @Test
    fun tapOnAModOpensItsPageAndHowToAndAboutShowTheirHtmlAsText() {
        val activity = TestServer().startToGrid().get()
        // Row 1 is mod 1, since row 0 holds mod 5 in the served order.
        val page = openMod(activity, 1).requireView()
        assertEquals("Mod 1", page.findViewById<TextView>(R.id.textView).text.toString())

        page.findViewById<View>(R.id.howToBtn).performClick()
        val howTo = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        assertEquals(true, howTo.contains("Tap Download and choose a file."))
        // No angle brackets are left, so the markup was rendered rather than shown raw.
        assertFalse(howTo.contains("<"))

        page.findViewById<View>(R.id.aboutBtn).performClick()
        // The post's content HTML reduces to its text; trim drops the line breaks that the
        // paragraph adds.
        assertEquals("About mod 1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().trim())
    }

    @Test
    fun moreAppsListsTheAppsAndOpensATappedOnesUrlWithAScheme() {
        val controller = TestServer().startToGrid()
        openMod(controller.get(), 0).requireView().findViewById<View>(R.id.moreAppsBtn).performClick()
        // The list appears in a dialog fragment tagged moreMods, found by that tag.
        waitUntil { (controller.get().supportFragmentManager.findFragmentByTag("moreMods") as MoreAppsFragment?)?.view != null }
        // the system recreates the activity, as on a rotation, and the dialog with it
        val activity = controller.recreate().get()
        // The fragment manager restores the tagged fragment in the new activity, and its view must
        // be created again.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("moreMods")?.view != null }
        val list = activity.supportFragmentManager.findFragmentByTag("moreMods")!!.requireView().findViewById<RecyclerView>(R.id.more_apps_recycler)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Other app", row.findViewById<TextView>(R.id.mai_title).text.toString())
        row.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The served url has no scheme; the app adds http before opening it.
        assertEquals("http://example.org/other", intent.dataString)
    }

    @Test
    fun moreAppsWithNoneLoadedShowsTheErrorToast() {
        val server = TestServer()
        // A 500 in place of the list; the dispatcher still puts the list in its body, so only the
        // status fails the load.
        server.moreAppsResponse = MockResponse().setResponseCode(500)
        val activity = server.startToGrid().get()
        openMod(activity, 0).requireView().findViewById<View>(R.id.moreAppsBtn).performClick()
        // Checked right after the tap with no wait, so the toast comes from the tap itself rather
        // than from a later load.
        assertEquals(activity.getString(R.string.error_loading), ShadowToast.getTextOfLatestToast())
    }
}
