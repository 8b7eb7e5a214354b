/*
 * Drives the mod page's install dialog through its stages against the mock server: download,
 * install, check and open game, with Yes moving on and No closing. The tests cover granted and
 * denied storage permissions, the file saved in the app's downloads folder, a download that keeps
 * running after its page is left and posts its result to the shared view model, and a failed
 * download. Each test opens row 0, which is mod 5.
 */
package dev.orange.minemodsearth.ui.mod

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chikke.military.R
import app.install.InstallStage
import dev.orange.minemodsearth.MainActivity
import dev.orange.minemodsearth.TestServer
import dev.orange.minemodsearth.TestServer.Companion.openMod
import dev.orange.minemodsearth.TestServer.Companion.waitUntil
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InstallFlowTest {
    /**
     * Both storage permissions; each test either grants them on the application or leaves them
     * denied.
     */
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun modPage(server: TestServer): Pair<MainActivity, ModFragment> {
        val activity = server.startToGrid().get()
        return activity to openMod(activity, 0)
    }

    /** Download, then the first file of the list: the install dialog. */
    private fun pickFile(fragment: ModFragment): Dialog {
        fragment.requireView().findViewById<View>(R.id.downloadBtn).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.title() = findViewById<TextView>(R.id.dialog_title).text.toString()
    private fun Dialog.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun yesWalksEveryStageAndOpenGameOffersTheSavedFileToTheGame() {
        // Granted before the page opens, so Download lists the files instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)
        val (activity, fragment) = modPage(TestServer())
        val dialog = pickFile(fragment)
        assertEquals(activity.getString(R.string.download), dialog.title())
        // Each Yes moves on one stage; the wait also needs the progress bar hidden, so the
        // previous step has finished before the next tap.
        for (next in listOf(R.string.install, R.string.check)) {
            dialog.tap(R.id.dialog_yes)
            waitUntil { dialog.title() == activity.getString(next) && dialog.findViewById<View>(R.id.dialog_progress_bar).visibility != View.VISIBLE }
        }
        dialog.tap(R.id.dialog_yes)
        // The last Yes ends with the open game button shown and the title changed.
        waitUntil { dialog.findViewById<View>(R.id.dialog_open_game).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.open_game), dialog.title())
        // Row 0 is mod 5, so the saved file is mod5.mcpack, holding the body served for every
        // file.
        val saved = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "mod5.mcpack")
        assertEquals(TestServer.FILE_BODY, saved.readText())

        // Opening the game closes the dialog and starts a chooser that wraps the view intent.
        dialog.tap(R.id.dialog_open_game)
        assertFalse(dialog.isShowing)
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val open = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.mojang.minecraftpe", open.`package`)
        // The file is offered through the app's content provider under downloads, with read
        // permission granted to whichever app receives it.
        assertEquals("content://app.chikke.military.provider/downloads/mod5.mcpack", open.dataString)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun noClosesTheDialogAndTheNextOneStartsAtConfirmDownload() {
        val (activity, fragment) = modPage(TestServer())
        // with both storage permissions denied, download asks for them and lists nothing
        val before = ShadowAlertDialog.getLatestAlertDialog()
        // Without permissions, tapping Download requests both and shows no new list dialog.
        fragment.requireView().findViewById<View>(R.id.downloadBtn).performClick()
        assertArrayEquals(storage, shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)
        val first = pickFile(fragment)
        first.tap(R.id.dialog_yes)
        waitUntil { first.title() == activity.getString(R.string.install) }
        // No after the download has finished closes the dialog and puts the fragment back at the
        // first stage.
        first.tap(R.id.dialog_no)
        assertFalse(first.isShowing)
        assertEquals(InstallStage.CONFIRM_DOWNLOAD, fragment.installStage)

        // The next dialog starts over at download, with the confirm text as its body.
        val second = pickFile(fragment)
        assertEquals(activity.getString(R.string.download), second.title())
        assertEquals(activity.getString(R.string.confirm_downloading), second.findViewById<TextView>(R.id.dialog_body).text.toString())
    }

    @Test
    fun aDownloadLeftRunningReportsOnTheNextModsPageWithoutItsDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)
        val server = TestServer()
        // 80,000 bytes at 8,000 per 200 ms take about two seconds, long enough to leave the page
        // mid-download.
        server.fileResponse = MockResponse().setBody("x".repeat(80_000)).throttleBody(8_000, 200, TimeUnit.MILLISECONDS)
        val (activity, fragment) = modPage(server)
        val dialog = pickFile(fragment)
        // Yes starts the download and No closes the dialog at once; back then returns to the grid
        // while the download runs.
        dialog.tap(R.id.dialog_yes)
        dialog.tap(R.id.dialog_no)
        activity.onBackPressed()
        // The grid is rebuilt after the back press, so the lookup stays null-safe until the row is
        // laid out.
        waitUntil { activity.findViewById<RecyclerView?>(R.id.twoColumnRv)?.findViewHolderForAdapterPosition(1) != null }
        val next = openMod(activity, 1)
        // The old download still completes and posts CONFIRM_INSTALL to the activity's shared view
        // model, while the new page's own stage stays at CONFIRM_DOWNLOAD.
        waitUntil { TestServer.viewModel(activity).state.value == InstallStage.CONFIRM_INSTALL }
        assertEquals(InstallStage.CONFIRM_DOWNLOAD, next.installStage)
    }

    @Test
    fun aFailedDownloadShowsTheErrorToast() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)
        val server = TestServer()
        // Every file request fails with 404, so the download takes its error path.
        server.fileResponse = MockResponse().setResponseCode(404)
        val (activity, fragment) = modPage(server)
        // Cleared so that the wait below sees only a toast shown after this point.
        ShadowToast.reset()
        pickFile(fragment).tap(R.id.dialog_yes)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error_loading), ShadowToast.getTextOfLatestToast())
        // No file with content is left: a missing file and an empty one both give length 0 and so
        // null here.
        assertNull(File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "mod5.mcpack").takeIf { it.length() > 0 })
    }
}
