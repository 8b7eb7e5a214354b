package k.a.a.c.a;

/**
 * Marker for a component builder. The component managers cast it to the generated *Impl class.
 */
public interface a {
}
