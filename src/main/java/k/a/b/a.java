package k.a.b;

/**
 * Marker for a generated component.
 */
public interface a {
}
