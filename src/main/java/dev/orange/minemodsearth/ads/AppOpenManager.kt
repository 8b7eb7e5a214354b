/*
 * Tracks the activity in front of the user and shows a rewarded ad when the whole process returns
 * to the foreground. It registers for per-activity callbacks, which keep currentActivity up to
 * date, and for process lifecycle events, which deliver ON_START. onSTART reads currentActivity,
 * so an activity must have started before it runs.
 */
package dev.orange.minemodsearth.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import dev.orange.minemodsearth.App
import app.ads.AdManager

class AppOpenManager(val app: App) : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Stays null until some activity starts, and is cleared when that activity is destroyed.
     */
    var currentActivity: Activity? = null

    init {
        app.registerActivityLifecycleCallbacks(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops a late destroy of an older activity from clearing a newer one
        // that was recorded after it.
        if (currentActivity === activity) currentActivity = null
    }

    // Called each time the whole app comes to the foreground.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onSTART() {
        AdManager.instance.showRewarded(currentActivity!!)
    }

}
