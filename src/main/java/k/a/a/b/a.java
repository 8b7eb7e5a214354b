package k.a.a.b;

/**
 * Marker for the activity-retained component.
 */
public interface a {
}
