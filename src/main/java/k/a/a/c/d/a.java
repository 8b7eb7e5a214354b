package k.a.a.c.d;

import android.app.Application;

/**
 * The application context module: holds the Application for the singleton component.
 */
public final class a {
    public final Application a;

    /**
     * Kept as given with no null check, and j.c.b.d.a.v reads it back.
     */
    public a(Application application) {
        this.a = application;
    }
}
