/*
 * Checks the start of the app end to end: the grid shows the served mods in the requested order
 * with native ad entries among them, and each activity has one view model, shared by its fragments
 * and built on the singleton component's network objects. A second activity gets a view model of
 * its own.
 */
package dev.orange.minemodsearth

import app.chikke.military.R
import app.hilt.generated.SingletonComponentImpl
import app.ui.list.ModsAdapter
import com.google.android.gms.ads.nativead.NativeAd
import dev.orange.minemodsearth.TestServer.Companion.grid
import dev.orange.minemodsearth.TestServer.Companion.openMod
import dev.orange.minemodsearth.TestServer.Companion.viewModel
import dev.orange.minemodsearth.remote.pojo.mods.ModEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashMovesOnToTheGridOfServedModsInTheGivenOrderWithAds() {
        val server = TestServer()
        val activity = server.startToGrid().get()
        val items = (grid(activity).adapter as ModsAdapter).items
        // The server answers in the order of the include parameter, so this order, led by mod 5,
        // is the one the app asked for, as the recorded request confirms.
        assertEquals(listOf("Mod 5", "Mod 1", "Mod 2", "ad", "Mod 3", "Mod 4", "ad"),
            items.map { if (it is NativeAd) "ad" else (it as ModEntity).title.rendered })
        assertEquals("5,1,2,3,4", server.server.takeRequest().requestUrl!!.queryParameter("include"))
    }

    @Test
    fun everyFragmentOfAnActivitySharesOneViewModelMadeFromTheSingletonComponent() {
        val app = RuntimeEnvironment.getApplication() as App
        // Checked before any TestServer is built, since its constructor overwrites both links.
        assertEquals(app.getString(R.string.main_api_link), App.mainApiLink)
        assertEquals(app.getString(R.string.second_api_link), App.secondApiLink)
        val activity = TestServer().startToGrid().get()
        val shared = viewModel(activity)
        // the splash observed this view model's repository, and the grid shows its items
        assertTrue(shared.repository.modsLiveData.hasObservers())
        assertSame(shared.items, (grid(activity).adapter as ModsAdapter).items)

        // The component's Retrofit base URLs equal the links TestServer set after the application
        // was created.
        val component = app.e() as SingletonComponentImpl
        assertSame(component.getModListApi(), shared.repository.networkHelper.modListApi)
        assertEquals(App.mainApiLink, component.getRetrofit().baseUrl().toString())
        assertEquals(App.secondApiLink, component.getRetrofit1().baseUrl().toString())

        // The mod page opened from the grid gets the very same instance.
        assertSame(shared, openMod(activity, 0).mainViewModel)

        // A second activity gets its own view model, so the sharing is per activity, not per
        // process.
        val second = TestServer().start().get()
        assertNotSame(shared, viewModel(second))
    }
}
