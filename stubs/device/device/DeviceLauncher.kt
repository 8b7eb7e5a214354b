/*
 * Stand-in for the device (a device is not rebuilt): hosts the app under Robolectric, does what the
 * phone and its user do (idles the main thread, closes full-screen ads, grants storage, taps), and
 * prints what each screen shows. Run by stubs/run-app.sh against the server stand-in.
 */
package device

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import app.chikke.military.R
import app.ui.list.ModsAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import dev.orange.minemodsearth.MainActivity
import dev.orange.minemodsearth.remote.pojo.mods.ModEntity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceLauncher {
    private lateinit var controller: ActivityController<MainActivity>
    private var adsSeen = 0

    /** Lets the app run until [done] holds: the main thread idles, a shown full-screen ad is closed. */
    private fun runUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (MobileAds.fullScreenShows != adsSeen) {
                adsSeen = MobileAds.fullScreenShows
                println("[device] a full-screen ad was shown and closed")
                controller.pause().resume()
            }
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun run() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // the providers of the manifest: ProcessLifecycleOwner tells the app when it comes to the foreground
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        println("[splash] " + activity.findViewById<TextView>(R.id.loadingTxt).text)
        val error = activity.getString(R.string.error_loading)
        runUntil {
            activity.findViewById<RecyclerView>(R.id.twoColumnRv) != null ||
                activity.findViewById<TextView>(R.id.loadingTxt)?.text == error
        }
        val grid = activity.findViewById<RecyclerView>(R.id.twoColumnRv)
        if (grid == null) {
            println("[splash] " + activity.findViewById<TextView>(R.id.loadingTxt)?.text)
            return
        }
        val items = (grid.adapter as ModsAdapter).items
        items.forEachIndexed { i, item ->
            println("[grid] row $i: " + if (item is NativeAd) "ad: ${item.headline}" else (item as ModEntity).title.rendered)
        }

        println("[user] taps row 0")
        runUntil { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.modItem_imageView).performClick()
        runUntil { activity.findViewById<TextView>(R.id.textView) != null }
        println("[mod page] " + activity.findViewById<TextView>(R.id.textView).text)

        println("[user] taps Download and picks the first file")
        activity.findViewById<View>(R.id.downloadBtn).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val title = dialog.findViewById<TextView>(R.id.dialog_title)
        val body = dialog.findViewById<TextView>(R.id.dialog_body)
        val open = dialog.findViewById<Button>(R.id.dialog_open_game)
        var shown = ""
        runUntil {
            val now = "${title.text} | ${body.text}"
            if (now != shown) {
                shown = now
                println("[install dialog] $now")
                if (open.visibility != View.VISIBLE && !body.text.endsWith("…")) {
                    println("[user] taps Yes")
                    dialog.findViewById<Button>(R.id.dialog_yes).performClick()
                }
            }
            open.visibility == View.VISIBLE
        }
        println("[user] taps Open game")
        open.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val target = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        println("[device] chooser \"${chooser.getStringExtra(Intent.EXTRA_TITLE)}\" for ${target.`package`}: ${target.data} (${target.type})")
    }
}
