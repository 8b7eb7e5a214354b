/* Stand-in for the download library (no registry serves it): a working replacement that downloads with OkHttp. */
package f.a.a.g;

/** The default storage, passed to f.a.a.c.a. */
public final class b {
    public static final b d = new b();
}
