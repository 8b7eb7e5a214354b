/*
 * Lists the interfaces the retained activity component must implement.
 */
package app.hilt.generated;

public abstract class ActivityRetainedComponentBase implements k.a.a.b.a, k.a.a.c.c.a.a_2, k.a.a.c.c.b.d, k.a.b.a {
}
