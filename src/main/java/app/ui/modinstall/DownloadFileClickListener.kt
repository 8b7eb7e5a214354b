package app.ui.modinstall

import android.app.Dialog
import android.content.DialogInterface
import android.view.Window
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import app.chikke.military.R
import app.install.InstallStage
import app.ui.modinstall.dialog.ModCustomDialog
import dev.orange.minemodsearth.remote.pojo.mods.DownloadFile
import dev.orange.minemodsearth.ui.mod.ModFragment

/*
 *
 * This is the click listener for the download file selection dialog
 */
class DownloadFileClickListener(private val fragment: ModFragment):
    DialogInterface.OnClickListener {
    /**
     * btnKey is the position chosen in the list, so it indexes download_files directly; a list
     * shorter than the dialog's choices would throw.
     */
    override fun onClick(dialogInterface: DialogInterface, btnKey: Int) {
        //Get the file from the list that the user chooses and set it as file to be downloaded
        val downloadFile: DownloadFile = fragment.modEntity.meta_box.download_files[btnKey]

        // The install dialog is created
        val modDialog = Dialog(fragment.requireContext())
        // The title feature has to be removed before setContentView, otherwise Android throws.
        modDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable, so only the no and open game buttons close it.
        modDialog.setCancelable(false)
        modDialog.setContentView(R.layout.dialog_mod_install)

        // These views are looked up from the dialog, not the fragment, and exist only after
        // setContentView.
        val dialogTitle = modDialog.findViewById<TextView>(R.id.dialog_title)
        val dialogBody = modDialog.findViewById<TextView>(R.id.dialog_body)
        val dialogProgressText = modDialog.findViewById<TextView>(R.id.dialog_progress_text)
        val dialogProgressValue = modDialog.findViewById<TextView>(R.id.dialog_progress_value)
        val dialogProgressBar = modDialog.findViewById<ProgressBar>(R.id.dialog_progress_bar)
        val dialogYesBtn = modDialog.findViewById<Button>(R.id.dialog_yes)
        val dialogNoBtn = modDialog.findViewById<Button>(R.id.dialog_no)
        val dialogOpenBtn = modDialog.findViewById<Button>(R.id.dialog_open_game)

        // The dialog has to be stored on the fragment before updateInstallStage, which takes it
        // from there to fill in the views.
        fragment.modCustomDialog = ModCustomDialog(
            dialogTitle, dialogBody, dialogProgressText, dialogProgressValue,
            dialogProgressBar,
            dialogYesBtn, dialogNoBtn, dialogOpenBtn
        )
        // The initial install stage is confirm download
        fragment.installStage = InstallStage.CONFIRM_DOWNLOAD
        fragment.updateDialog(fragment.installStage, fragment.modCustomDialog)

        // Set the click listener for yes (0), no (1) and open game (2)
        fragment.modCustomDialog.yesBtn.setOnClickListener (ModDownloadClickListener(
            0, fragment, downloadFile))

        // The no and open game buttons get the dialog so they can dismiss it; yes gets the chosen
        // file so it can start the download.
        fragment.modCustomDialog.noBtn.setOnClickListener (ModDownloadClickListener(
            1, fragment, modDialog))

        fragment.modCustomDialog.openBtn.setOnClickListener (ModDownloadClickListener(
            2, fragment, modDialog))

        modDialog.show()
    }
}
