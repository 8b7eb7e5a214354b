/* Stand-in for the download library (no registry serves it): a working replacement that downloads with OkHttp. */
package f.a.a.e;

/** Named by app.download.ViewModelTaskA/B/C only: the members they call. */
public interface b0 {
    b0 a();

    b0 b();

    b0 c();

    void f();
}
