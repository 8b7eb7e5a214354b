/* Stand-in for the download library (no registry serves it): a working replacement that downloads with OkHttp. */
package f.a.a.k;

/** The default watcher, passed to f.a.a.c.a. */
public final class b {
    public static final b c = new b();
}
