/*
 * Injects MainActivity once, when its context becomes available, by asking the activity's lazily
 * built component to do it.
 */
package app.hilt.generated;

import android.content.Context;

import dev.orange.minemodsearth.MainActivity;

public class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseActivity activity;

    public ActivityContextListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseActivity activity = this.activity;
        if (!activity.injected) {
            // Set before injecting, so a second context callback skips injection.
            activity.injected = true;
            ((MainActivityInjector) activity.e()).injectMainActivity((MainActivity) activity);
        }
    }
}
