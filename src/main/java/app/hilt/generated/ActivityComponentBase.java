/*
 * Groups the interfaces the activity component must implement, including MainActivityInjector.
 */
package app.hilt.generated;

public abstract class ActivityComponentBase implements k.a.a.c.b.a, k.a.a.c.c.e.a, k.a.b.a, MainActivityInjector {
}
