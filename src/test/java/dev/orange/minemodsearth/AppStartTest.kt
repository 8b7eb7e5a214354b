package dev.orange.minemodsearth

import androidx.recyclerview.widget.RecyclerView
import app.chikke.military.R
import com.google.android.gms.ads.nativead.NativeAd
import dev.orange.minemodsearth.TestServer.Companion.waitUntil
import dev.orange.minemodsearth.remote.pojo.mods.ModEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashMovesOnToTheGridOfServedMods() {
        val server = TestServer()
        val controller = server.start()
        val activity = controller.get()
        waitUntil { activity.findViewById<RecyclerView>(R.id.twoColumnRv) != null || run {
            // the rewarded ad covered the screen; coming back resumes the splash
            controller.pause().resume(); false
        } }
        val items = (activity.findViewById<RecyclerView>(R.id.twoColumnRv).adapter as app.ui.list.ModsAdapter).items
        assertEquals(listOf("Mod 5", "Mod 1", "Mod 2", "ad", "Mod 3", "Mod 4", "ad"),
            items.map { if (it is NativeAd) "ad" else (it as ModEntity).title.rendered })
    }
}
