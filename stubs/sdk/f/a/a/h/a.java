/* Stand-in for the download library (no registry serves it): a working replacement that downloads with OkHttp. */
package f.a.a.h;

/** A download task. */
public final class a {
    public final String url;
    public final String taskName;
    public final String saveName;
    public final String savePath;

    public a(String url, String taskName, String saveName, String savePath) {
        this.url = url;
        this.taskName = taskName;
        this.saveName = saveName;
        this.savePath = savePath;
    }
}
