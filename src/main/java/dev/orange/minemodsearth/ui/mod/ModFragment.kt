/*
 * Shows one mod entry from the activity-scoped MainViewModel, picked by the modId navigation
 * argument, and runs a staged download, install, check and open dialog from that view model's
 * state and progress LiveData. onCreateView resolves the entity, resets state and progress, then
 * registers two observers. The state observer adopts confirmation stages into installStage and
 * redraws modCustomDialog through updateDialog. The progress observer fills the progress bar and,
 * at 100, moves a running install or check to its confirmation. Layout actions call download,
 * showHowTo, showAbout and showMoreApps, and each of these opens its own dialog.
 */
package dev.orange.minemodsearth.ui.mod

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import android.app.AlertDialog
import com.bumptech.glide.Glide
import app.ads.AdManager
import app.chikke.military.R
import app.databinding.FragmentModBinding
import app.install.InstallStage
import app.install.actions.ModActions
import app.ui.modinstall.DownloadFileClickListener
import app.ui.modinstall.ModFragmentArgs
import app.ui.modinstall.dialog.ModCustomDialog
import app.ui.moreapps.MoreAppsFragment
import dev.orange.minemodsearth.remote.pojo.mods.ModEntity
import dev.orange.minemodsearth.viewmodel.MainViewModel

class ModFragment : Fragment(), ModActions {

  private val args by navArgs<ModFragmentArgs>()
  /**
   * Scoped to the activity, so items, state and progress are shared with other fragments of that
   * activity; JvmName exposes the getter to Java as getViewModel.
   */
  @get:JvmName("getViewModel") val mainViewModel by activityViewModels<MainViewModel>()

  lateinit var modEntity: ModEntity
  /**
   * These defaults are overwritten from integer resources in onCreateView.
   */
  @JvmField var installDelay = 5
  @JvmField var checkDelay = 5
  /**
   * Tracks which stage the dialog shows; it is kept apart from mainViewModel.state and changed
   * only by the observers here.
   */
  @JvmField var installStage = InstallStage.CONFIRM_DOWNLOAD
  /**
   * Never assigned in this class, so every read that may run before a file is picked checks
   * isInitialized.
   */
  lateinit var modCustomDialog: ModCustomDialog

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    val binding: FragmentModBinding = FragmentModBinding.inflate(inflater)

    // Tries items by key first. If that entry is not a ModEntity, it falls back to the list by
    // position, and to entry 0 when modId is past the end. For example, modId 7 with a five-entry
    // list shows entry 0, and an empty list throws.
    val mod = mainViewModel.items[args.modId]
    modEntity = if (mod is ModEntity) {
      mainViewModel.items[args.modId] as ModEntity
    } else {

      if (args.modId < mainViewModel.getListPojo().size) {
        mainViewModel.getListPojo()[args.modId] as ModEntity
      } else {
        mainViewModel.getListPojo()[0] as ModEntity
      }

    }
    binding.textView.text = modEntity.title.rendered
    // The lifecycle owner lets LiveData expressions in the layout update, and setActions routes
    // layout clicks to the ModActions methods below.
    binding.lifecycleOwner = this
    binding.setActions(this)
    Glide.with(requireContext())
        .load(modEntity.jetpack_featured_media_url)
        .into(binding.image)

    installDelay = resources.getInteger(R.integer.installDelay)
    checkDelay = resources.getInteger(R.integer.checkDelay)

    // The reset runs before observing, so the first state delivered is CONFIRM_DOWNLOAD, which the
    // state observer ignores. A stage left over from another page cannot redraw the dialog.
    // Progress 0 also skips the dialog because of the it > 0 guard.
    mainViewModel.state.value = InstallStage.CONFIRM_DOWNLOAD
    mainViewModel.progress.value = 0

    // Bound to the view lifecycle, so both observers are removed when the view is destroyed.
    mainViewModel.state.observe(viewLifecycleOwner, stateObserver)
    mainViewModel.progress.observe(viewLifecycleOwner, progressObserver)

    return binding.root
  }

  /**
   * Progress updates touch modCustomDialog, so they are skipped until a file is picked on this page:
   * a download started from an earlier page may still report.
   */
  private val progressObserver = Observer<Int> {
    if (it > 0 && ::modCustomDialog.isInitialized) {
      val i = modCustomDialog
      i.progressValue.text = it.toString()
      i.progressBar.progress = it
    }
    // A finished install or check moves on to its confirmation step
    if (it == 100) {
      // For example, with installStage INSTALLING, a progress of 100 switches the dialog to the
      // check prompt. At 100 in any other stage, such as DOWNLOADING, nothing changes here; the
      // end of a download arrives as the CONFIRM_INSTALL state instead.
      when (installStage) {
        InstallStage.INSTALLING -> {
          installStage = InstallStage.CONFIRM_CHECK
          updateDialog(installStage, modCustomDialog)
        }
        InstallStage.CHECKING -> {
          installStage = InstallStage.CONFIRM_OPEN
          updateDialog(installStage, modCustomDialog)
        }
        else -> {
        }
      }
    }
  }

  /**
   * Only the three confirmation stages and ERROR are acted on; working stages such as DOWNLOADING
   * and INSTALLING pass through unchanged.
   */
  private val stateObserver = Observer<InstallStage?> {
    if (null != it) {
      when (it) {
        InstallStage.CONFIRM_INSTALL,
        InstallStage.CONFIRM_CHECK,
        InstallStage.CONFIRM_OPEN -> if (::modCustomDialog.isInitialized) {
          installStage = it
          val i = modCustomDialog
          updateDialog(it, i)
        }
        InstallStage.ERROR -> {
          Toast.makeText(
              requireContext(),
              getString(R.string.error_loading),
              Toast.LENGTH_LONG
          )
              .show()
        }
        else -> {
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Leaves the shared state at the start stage, so the next page to observe it does not receive
    // this page's last stage.
    mainViewModel.state.value = InstallStage.CONFIRM_DOWNLOAD
  }

  /**
   * Confirmation stages set a title and body and hide the progress widgets; working stages keep
   * the title, reset progress to 0 and show the widgets. Only CONFIRM_DOWNLOAD hides openBtn, and
   * only CONFIRM_OPEN hides the yes and no buttons and shows openBtn. Every other stage leaves
   * those buttons as they were.
   */
  fun updateDialog(
    it: InstallStage,
    i: ModCustomDialog
  ) {
    when (it) {
      InstallStage.CONFIRM_DOWNLOAD -> {
        val title = getString(R.string.download)
        val body = getString(R.string.confirm_downloading)
        i.title.text = title
        i.body.text = body
        i.progressText.visibility = View.INVISIBLE
        i.progressValue.visibility = View.INVISIBLE
        i.progressBar.visibility = View.INVISIBLE
        i.openBtn.visibility = View.GONE
      }
      InstallStage.DOWNLOADING -> {
        val body = getString(R.string.download)
        val progtext = getString(R.string.download)
        i.body.text = body
        i.progressText.text = progtext
        i.progressValue.text = 0.toString()
        i.progressBar.progress = 0
        i.progressText.visibility = View.VISIBLE
        i.progressValue.visibility = View.VISIBLE
        i.progressBar.visibility = View.VISIBLE
      }
      InstallStage.CONFIRM_INSTALL -> {
        val title = getString(R.string.install)
        val body = getString(R.string.downloading_success)
        i.title.text = title
        i.body.text = body
        i.progressText.visibility = View.INVISIBLE
        i.progressValue.visibility = View.INVISIBLE
        i.progressBar.visibility = View.INVISIBLE
      }
      InstallStage.INSTALLING -> {
        val body = getString(R.string.installing)
        val progtext = getString(R.string.install)
        i.body.text = body
        i.progressText.text = progtext
        i.progressValue.text = 0.toString()
        i.progressBar.progress = 0
        i.progressText.visibility = View.VISIBLE
        i.progressValue.visibility = View.VISIBLE
        i.progressBar.visibility = View.VISIBLE
      }
      InstallStage.CONFIRM_CHECK -> {
        val title = getString(R.string.check)
        val body = getString(R.string.confirm_check)
        i.title.text = title
        i.body.text = body
        i.progressText.visibility = View.INVISIBLE
        i.progressValue.visibility = View.INVISIBLE
        i.progressBar.visibility = View.INVISIBLE
      }
      InstallStage.CHECKING -> {
        val body = getString(R.string.checking)
        val progtext = getString(R.string.check)
        i.body.text = body
        i.progressText.text = progtext
        i.progressValue.text = 0.toString()
        i.progressBar.progress = 0
        i.progressText.visibility = View.VISIBLE
        i.progressValue.visibility = View.VISIBLE
        i.progressBar.visibility = View.VISIBLE
      }
      InstallStage.CONFIRM_OPEN -> {
        val title = getString(R.string.open_game)
        val body = getString(R.string.open_game_btn)
        i.title.text = title
        i.body.text = body
        i.progressText.visibility = View.INVISIBLE
        i.progressValue.visibility = View.INVISIBLE
        i.progressBar.visibility = View.INVISIBLE
        i.yesBtn.visibility = View.GONE
        i.noBtn.visibility = View.GONE
        i.openBtn.visibility = View.VISIBLE
      }
      else
      -> {

      }
    }
  }

  override fun showMoreApps() {
    // A null or empty list gives the error toast instead of the dialog.
    if (mainViewModel.moreApps != null && mainViewModel.moreApps?.size != 0) {
      val moreModsDialogFragment = MoreAppsFragment(mainViewModel.moreApps!!)
      moreModsDialogFragment.isCancelable = false
      moreModsDialogFragment.showsDialog = true
      val ft = requireActivity().supportFragmentManager.beginTransaction()
      // Container id 0 adds the fragment without a parent view; with showsDialog set, it appears
      // as a non-cancelable dialog tagged "moreMods".
      ft.add(0, moreModsDialogFragment, "moreMods")
      ft.commit()
    } else {
      Toast.makeText(
          requireContext(),
          getString(R.string.error_loading),
          Toast.LENGTH_LONG
      )
          .show()
    }
  }

  override fun download() {
    var permission = true
    val i1 = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    val i2 = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    // Permissions are requested only when both are denied; if either one is granted, the picker
    // opens at once. After a request the picker is not shown in this call, so the user taps again
    // once access is granted.
    if (i1 != PackageManager.PERMISSION_GRANTED && i2 != PackageManager.PERMISSION_GRANTED) {
      permission = false
      val act = requireActivity()
      val permissions = arrayOf(
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE
      )
      // From API 23 the activity method is called directly, and older versions go through
      // ActivityCompat; both use request code 1.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        act.requestPermissions(
            permissions,
            1
        )
      } else {
        ActivityCompat.requestPermissions(
            act,
            permissions,
            1
        )
      }
    }
    if (permission) {
      AdManager.instance.toggleAd(requireActivity())

      val builder = AlertDialog.Builder(context)
      builder.setTitle(getString(R.string.choose_mod))
      // Names are placed at the same indices as download_files, so the index the listener receives
      // points to the matching file.
      val array = arrayOfNulls<String>(modEntity.meta_box.download_files.size)
      for (i in modEntity.meta_box.download_files.indices) {
        array[i] = modEntity.meta_box.download_files[i].name
      }
      builder.setItems(
          array,
          DownloadFileClickListener(this)
      )

      val dialog = builder.create()
      dialog.show()
    }

  }

  override fun showHowTo() {
    this.let {
      AdManager.instance.toggleAd(requireActivity())
      val builder = AlertDialog.Builder(context)
      builder.setTitle(getString(R.string.how_to_btn))
      val messageText = getString(R.string.how_to_install_text)
      // FROM_HTML_MODE_COMPACT needs API 24, and older versions use the deprecated one-argument
      // form.
      builder.setMessage(
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                messageText,
                Html.FROM_HTML_MODE_COMPACT
            )
          } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(messageText)
          }
      )
      builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
        dialog.dismiss()
      }
      val dialog = builder.create()
      dialog.show()
    }
  }

  override fun showAbout() {
    this.let {
      AdManager.instance.toggleAd(requireActivity())
      val builder = AlertDialog.Builder(context)
      builder.setTitle(getString(R.string.about_mod_btn))
      // The mod's own rendered HTML content is parsed the same way as the how-to text.
      val messageText = modEntity.content.rendered
      builder.setMessage(
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                messageText,
                Html.FROM_HTML_MODE_COMPACT
            )
          } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(messageText)
          }
      )

      builder.setPositiveButton(getString(R.string.ok)) { dialog1, which ->
        dialog1.dismiss()
      }
      val dialog = builder.create()
      dialog.show()
    }
  }
}
