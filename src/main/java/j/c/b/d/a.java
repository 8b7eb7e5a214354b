package j.c.b.d;

import android.app.Application;

/**
 * Checks and look-ups shared by the component managers.
 */
public final class a {
    /**
     * The main thread, remembered on first use.
     */
    public static volatile Thread a_4;

    /**
     * The component of a component manager, or a component as it is, cast to the class.
     */
    public static <T> T h(Object component, Class<T> type) {
        // A component manager is unwrapped to its component first, and anything else is cast as it
        // is. A mismatch throws ClassCastException, while null passes through as null.
        if (component instanceof k.a.b.b) {
            component = ((k.a.b.b<?>) component).e();
        }
        return type.cast(component);
    }

    /**
     * Fails when a required value was not set.
     */
    public static void c(Object value, Class<?> type) {
        if (value == null) {
            // For a missing Application the message is "android.app.Application must be set".
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static void d(boolean condition, String format, Object... args) {
        if (!condition) {
            // The message is only formatted when the check fails.
            throw new IllegalStateException(String.format(format, args));
        }
    }

    /**
     * The Application of the application context module.
     */
    public static Application v(k.a.a.c.d.a module) {
        return module.a;
    }
}
