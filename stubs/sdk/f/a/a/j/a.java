/* Stand-in for the download library (no registry serves it): a working replacement that downloads with OkHttp. */
package f.a.a.j;

/** The default validator, passed to f.a.a.c.a. */
public final class a {
    public static final a a_4 = new a();
}
