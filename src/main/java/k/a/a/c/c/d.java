/*
 * Empty marker type. c casts it to ApplicationComponentSupplier to reach the application.
 */
package k.a.a.c.c;

public interface d {
}
