/* Stand-in for the analytics SDK (no registry serves it; an analytics service is not rebuilt): activation is accepted and nothing is sent. */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public class YandexMetrica {
    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
