/*
 * Moves the ModFragment between install stages in response to dialog button clicks. Each branch
 * first writes the new stage into the fragment's installStage field and then passes that stage,
 * with the fragment's modCustomDialog, to updateDialog. Mode 0 shows an interstitial ad and then
 * acts on the current stage: it either starts a download, observed on the main thread, or starts a
 * timed progress. Modes 1 and 2 both end at CONFIRM_DOWNLOAD and dismiss the dialog passed as the
 * argument. Mode 2 then sends the saved file to another app through a content URI.
 */
package app.ui.modinstall;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import app.ads.AdManager;
import app.mods.core.callback.DownloadProgressCallback;
import app.mods.core.callback.DownloadCompleteCallback;
import app.mods.core.callback.DownloadErrorCallback;
import app.download.model.DownloadTask;
import app.install.InstallStage;
import app.ui.modinstall.dialog.ModCustomDialog;

import dev.orange.minemodsearth.remote.pojo.mods.DownloadFile;
import dev.orange.minemodsearth.ui.mod.ModFragment;
import dev.orange.minemodsearth.viewmodel.MainViewModel;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Click handler shared by the buttons of the mod dialog; {@code mode} selects the button:
 * 0 advances the download/install flow, 1 goes back to the download confirmation,
 * 2 opens the downloaded file in Minecraft.
 */
public final class ModDownloadClickListener implements View.OnClickListener
{

	/**
	 * Fixed at construction; only 0, 1 and 2 are handled, and any other value reaches throw null,
	 * which raises a NullPointerException on click.
	 */
	public final int mode;
	/**
	 * Cast to ModFragment in every mode, so it must be that fragment whatever the mode.
	 */
	public final Object fragment;
	/**
	 * Its type depends on the mode: a DownloadFile read in mode 0 when a download starts, and a
	 * Dialog dismissed in modes 1 and 2.
	 */
	public final Object argument;

	public ModDownloadClickListener( int mode, Object fragment, Object argument )
	{
		this.mode = mode;
		this.fragment = fragment;
		this.argument = argument;
	}

	@Override
	public final void onClick( View view )
	{
		// Stage that modes 1 and 2 return to.
		InstallStage installStage2 = InstallStage.CONFIRM_DOWNLOAD;
		int i = this.mode;

		if ( i != 0 )
		{
			if ( i != 1 )
			{
				if ( i == 2 )
				{
					ModFragment modFragment = (ModFragment) this.fragment;
					// The stage is set and the view model reset before the dialog is redrawn, so
					// the stage read back from the field just below is CONFIRM_DOWNLOAD.
					modFragment.installStage = installStage2;
					modFragment.getViewModel()
							   .reset();
					ModFragment modFragment2 = (ModFragment) this.fragment;
					InstallStage installStage = modFragment2.installStage;
					ModCustomDialog modCustomDialog = modFragment2.modCustomDialog;
					// A null modCustomDialog means the lateinit dialog was never assigned;
					// Kotlin's uninitialized-property exception is thrown below and no file is
					// opened, though the reset has already run.
					if ( modCustomDialog != null )
					{
						modFragment2.updateDialog( installStage, modCustomDialog );
						( (Dialog) this.argument ).dismiss();
						String fileName = ( (ModFragment) fragment ).getViewModel().fileName;
						Context context = ( (ModFragment) fragment ).requireContext();
						Intrinsics.checkNotNullExpressionValue( context, "requireContext()" );
						Intrinsics.checkNotNullParameter( fileName, "name" );
						Intrinsics.checkNotNullParameter( context, "context" );
						Intrinsics.checkNotNullParameter( fileName, "$this$isBlank" );
						// the name counts as blank when it is empty or holds only whitespace
						boolean blank;
						// Example: "" and "   " count as blank and nothing is opened; " a.mcpack"
						// stops the loop at index 1 and is not blank.
						if ( fileName.length() != 0 )
						{
							Intrinsics.checkNotNullParameter( fileName, "$this$indices" );
							kotlin.ranges.IntProgression indices = new kotlin.ranges.IntRange( 0, fileName.length() - 1 );
							if ( indices instanceof Collection && ( (Collection) indices ).isEmpty() )
							{
								blank = true;
							} else
							{
								Iterator iterator = indices.iterator();
								blank = true;
								while ( ( (kotlin.ranges.IntProgressionIterator) iterator ).hasNext() )
								{
									if ( !CharsKt.isWhitespace( fileName.charAt( ( (IntIterator) iterator ).nextInt() ) ) )
									{
										blank = false;
										break;
									}
								}
							}
						} else
						{
							blank = true;
						}
						if ( !blank )
						{
							Intrinsics.checkNotNullParameter( fileName, "$this$substringAfterLast" );
							Intrinsics.checkNotNullParameter( "/", "delimiter" );
							Intrinsics.checkNotNullParameter( fileName, "missingDelimiterValue" );
							// Index of the last slash, searched backwards from the last index, or
							// -1 when there is none; the substring built from it is only
							// null-checked, so the full fileName is what builds the File below.
							int lastSlash = StringsKt.lastIndexOf( fileName, "/", StringsKt.getLastIndex( fileName ), false );
							if ( lastSlash != -1 )
							{
								Intrinsics.checkNotNullExpressionValue( fileName.substring( lastSlash + 1, fileName.length() ),
									   "(this as java.lang.Strin\u2026ing(startIndex, endIndex)" );
							}
							Intent intent = new Intent( "android.intent.action.VIEW" );
							// Resolved under the app's external Downloads directory, the same
							// directory a mode 0 download saves into.
							File file = new File( context.getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS ),
												  fileName );
							// FileProvider turns the file into a content URI under this authority
							// and throws IllegalArgumentException if the file lies outside the
							// provider's configured paths.
							Uri uri = FileProvider.getUriForFile( context, "app.chikke.military.provider", file );
							intent.setType( ".mcpack" );
							// Grants the receiving app read access to the content URI.
							intent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );
							intent.putExtra( Intent.EXTRA_STREAM, uri );
							// Fallback when MimeTypeMap knows no type for the URI's extension,
							// e.g. a URI without one.
							String mimeType = "text/plain";
							String mimeTypeFromExtension =
								MimeTypeMap.getSingleton()
										   .getMimeTypeFromExtension( MimeTypeMap.getFileExtensionFromUrl(
											   uri.toString() ) );
							if ( mimeTypeFromExtension != null )
							{
								mimeType = mimeTypeFromExtension;
							}
							// The intent carries the URI both as data and as EXTRA_STREAM, with
							// the MIME type resolved above.
							intent.setDataAndType( uri, mimeType );
							// Limits resolution to the single package named here, so the chooser
							// offers only its activities.
							intent.setPackage( "com.mojang.minecraftpe" );
							context.startActivity( Intent.createChooser( intent, "Open with" ) );
							return;
						}
						return;
					}
					Intrinsics.throwUninitializedPropertyAccessException( "modCustomDialog" );
					throw null;
				}
				throw null;
			}
			// Mode 1 shows the ad before the stage changes.
			AdManager instance = AdManager.INSTANCE;
			FragmentActivity activity = ( (ModFragment) fragment ).requireActivity();
			Intrinsics.checkNotNullExpressionValue( activity, "requireActivity()" );
			instance.showInterstitial( activity );
			ModFragment modFragment3 = (ModFragment) this.fragment;
			modFragment3.installStage = installStage2;
			ModCustomDialog modCustomDialog2 = modFragment3.modCustomDialog;
			if ( modCustomDialog2 != null )
			{
				modFragment3.updateDialog( installStage2, modCustomDialog2 );
				( (Dialog) this.argument ).dismiss();
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException( "modCustomDialog" );
			throw null;
		}
		// Mode 0 shows the interstitial on every click, before the stage is examined.
		AdManager instance2 = AdManager.INSTANCE;
		FragmentActivity activity2 = ( (ModFragment) fragment ).requireActivity();
		Intrinsics.checkNotNullExpressionValue( activity2, "requireActivity()" );
		instance2.showInterstitial( activity2 );
		// Cases match InstallStage ordinals 2, 4 and 6, so they depend on the enum's declaration
		// order; any other ordinal does nothing after the ad.
		switch ( ( (ModFragment) this.fragment ).installStage.ordinal() )
		{
			case 2:
				ModFragment modFragment2 = (ModFragment) this.fragment;
				Object obj = this.argument;
				// The DownloadFile's name is used as both the task name and the save name below.
				String name = ( (DownloadFile) obj ).getName();
				String url = ( (DownloadFile) obj ).getUrl();
				File externalFilesDir =
					modFragment2.requireContext()
								.getExternalFilesDir( Environment.DIRECTORY_DOWNLOADS );
				// getExternalFilesDir returns null when external storage is unavailable; this then
				// throws NullPointerException before any download starts.
				Intrinsics.checkNotNull( externalFilesDir );
				Intrinsics.checkNotNullExpressionValue( externalFilesDir, "requireContext().getExte\u2026nt.DIRECTORY_DOWNLOADS)!!" );
				String path = externalFilesDir.getPath();
				MainViewModel mViewModel = modFragment2.getViewModel();
				Intrinsics.checkNotNullExpressionValue( path, "path" );
				// Arguments are URL, task name, save name and save path, matching the getters read
				// back on the next lines.
				DownloadTask downloadTask = new DownloadTask( url, name, name, path );
				Objects.requireNonNull( mViewModel );
				Intrinsics.checkNotNullParameter( downloadTask, "downloadTask" );
				f.a.a.h.a downloadRequest =
					new f.a.a.h.a( downloadTask.getUrl(), downloadTask.getTaskName(), downloadTask.getSaveName(),
								   downloadTask.getSavePath() );
				Flowable flowable =
						f.a.a.c.a( downloadRequest, f.a.a.c.b, 3, 5242880L,
								   f.a.a.d.a.a_4, f.a.a.j.a.a_4, f.a.a.g.b.d, f.a.a.f.b.b,
								   f.a.a.k.b.c );
				Scheduler scheduler = AndroidSchedulers.mainThread();
				int bufferSize = Flowable.bufferSize();
				ObjectHelper.verifyPositive( bufferSize, "bufferSize" );
				// Events are delivered on the Android main thread with the default buffer size;
				// delayError false lets an error overtake items still queued.
				FlowableObserveOn flowableObserveOn =
						new FlowableObserveOn<>( flowable, scheduler, false, bufferSize );
				Intrinsics.checkNotNullExpressionValue( flowableObserveOn, "Task(\n            url = \u2026dSchedulers.mainThread())" );
				// Subscribes with the error, complete and next handlers in that order, each bound
				// to the view model; the returned Disposable is kept in its job field.
				mViewModel.job = SubscribersKt
									 .subscribeBy( flowableObserveOn, new DownloadErrorCallback( mViewModel ),
										 new DownloadCompleteCallback( mViewModel, downloadTask ),
										 new DownloadProgressCallback( mViewModel ) );
				ModFragment modFragment4 = (ModFragment) this.fragment;
				InstallStage installStage4 = InstallStage.DOWNLOADING;
				// The stage moves to DOWNLOADING right after subscribing; the end of the download
				// is reported only through the callbacks above.
				modFragment4.installStage = installStage4;
				ModCustomDialog modCustomDialog4 = modFragment4.modCustomDialog;
				if ( modCustomDialog4 != null )
				{
					modFragment4.updateDialog( installStage4, modCustomDialog4 );
				} else
				{
					Intrinsics.throwUninitializedPropertyAccessException( "modCustomDialog" );
					throw null;
				}
				return;
			case 4:
				( (ModFragment) this.fragment ).getViewModel()
											   .startProgress( ( (ModFragment) this.fragment ).installDelay );
				ModFragment modFragment6 = (ModFragment) this.fragment;
				InstallStage installStage6 = InstallStage.INSTALLING;
				modFragment6.installStage = installStage6;
				ModCustomDialog modCustomDialog6 = modFragment6.modCustomDialog;
				if ( modCustomDialog6 != null )
				{
					modFragment6.updateDialog( installStage6, modCustomDialog6 );
				} else
				{
					Intrinsics.throwUninitializedPropertyAccessException( "modCustomDialog" );
					throw null;
				}
				break;
			case 6:
				( (ModFragment) this.fragment ).getViewModel()
											   .startProgress( ( (ModFragment) this.fragment ).checkDelay );
				ModFragment modFragment8 = (ModFragment) this.fragment;
				InstallStage installStage8 = InstallStage.CHECKING;
				modFragment8.installStage = installStage8;
				ModCustomDialog modCustomDialog8 = modFragment8.modCustomDialog;
				if ( modCustomDialog8 != null )
				{
					modFragment8.updateDialog( installStage8, modCustomDialog8 );
				} else
				{
					Intrinsics.throwUninitializedPropertyAccessException( "modCustomDialog" );
					throw null;
				}
				break;
		}
	}
}
