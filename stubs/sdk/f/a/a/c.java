/* Stand-in for the download library (no registry serves it): a working replacement that downloads with OkHttp. */
package f.a.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a task's URL into savePath/saveName on an IO thread and emits the percent done, then
 * completes; an HTTP error or an I/O failure ends the flow with that error.
 */
public final class c {
    public static final String a_4 = "download";
    /** The default request headers: none. */
    public static final Map<String, String> b = Collections.emptyMap();

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * maxConCount and rangeSize are ignored: one request fetches the whole file, where the library
     * splits a download into ranges over several connections.
     */
    public static Flowable<Integer> a(f.a.a.h.a task, Map<String, String> header, int maxConCount, long rangeSize,
                                      f.a.a.d.a dispatcher, f.a.a.j.a validator, f.a.a.g.b storage, f.a.a.f.b request, f.a.a.k.b watcher) {
        return Flowable.<Integer>create(emitter -> {
            Request.Builder builder = new Request.Builder().url(task.url);
            for (Map.Entry<String, String> entry : header.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + task.url);
                }
                ResponseBody body = response.body();
                long total = body.contentLength();
                File file = new File(task.savePath, task.saveName);
                file.getParentFile().mkdirs();
                int last = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != last) {
                            emitter.onNext(percent);
                            last = percent;
                        }
                    }
                }
                if (last != 100) {
                    emitter.onNext(100);
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io());
    }
}
