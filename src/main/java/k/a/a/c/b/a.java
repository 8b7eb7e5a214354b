package k.a.a.c.b;

/**
 * An activity component that hands out the source of its default view model factory.
 */
public interface a {
    /**
     * Hands out the source whose b(...) wraps a delegate factory.
     */
    b a();
}
