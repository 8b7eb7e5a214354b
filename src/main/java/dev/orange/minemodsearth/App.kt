/*
 * Sets up process-wide state at launch: it copies two API links from string resources into
 * companion fields, starts the mobile ads and analytics libraries, turns off the StartApp splash
 * and test ads, then creates AppOpenManager to link app foregrounding to ads.
 */
package dev.orange.minemodsearth

import app.chikke.military.R
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dev.orange.minemodsearth.ads.AppOpenManager
import app.hilt.generated.BaseApplication

class App : BaseApplication() {

    /**
     * Ignores the initialization status, so ads start up without anything waiting on the result.
     */
    object NoOpInitListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(initializationStatus: InitializationStatus?) {}
    }

    /**
     * These shared fields keep their initial values until onCreate assigns them.
     */
    companion object {
        var mainApiLink = ""
        var secondApiLink = ""
    }

    override fun onCreate() {
        super.onCreate()

        mainApiLink = getString(R.string.main_api_link)
        secondApiLink = getString(R.string.second_api_link)

        MobileAds.initialize(this, NoOpInitListener)

        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.app_metrica)).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        StartAppAd.disableSplash()

        StartAppSDK.setTestAdsEnabled(false)

        // The instance is not stored; its constructor registers it with the application and the
        // process lifecycle, which keep it reachable.
        AppOpenManager(this)
    }


}
