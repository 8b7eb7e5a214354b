package app.ui.modinstall.dialog

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

/*
 *
 * This class is used as an instance of the custom mod installation dialog
 */
data class ModCustomDialog(
        var title: TextView,
        var body: TextView,
        var progressText: TextView,
        var progressValue: TextView,
        var progressBar: ProgressBar,
        var yesBtn: Button,
        var noBtn: Button,
        var openBtn: Button
)
