package k.b;

/**
 * The empty placeholder of a scoped field that is not set yet; each one is also that field's lock.
 */
public final class b {
}
