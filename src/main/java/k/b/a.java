package k.b;

public final class a {
    /**
     * Like a k.b.b value, this sentinel counts as not yet set in a().
     */
    public static final Object a = new Object();

    // Fails when a scoped instance was already stored and a different one is being set.
    public static Object a(Object current, Object instance) {
        boolean alreadySet;
        if (current != a && !(current instanceof b)) {
            alreadySet = true;
        } else {
            alreadySet = false;
        }
        // Storing the same instance again passes. Only a different instance throws.
        if (alreadySet && current != instance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + instance + ". This is likely due to a circular dependency.");
        }
        return instance;
    }
}
