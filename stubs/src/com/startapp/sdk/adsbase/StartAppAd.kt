// Stand-in for StartApp's (Start.io) StartAppAd: the splash and the interstitial. Nothing is loaded
// from any network. The splash shows the SplashConfig's custom screen when one is set, else the
// grey "Ad" placeholder; the interstitial is ready once loaded and shows the placeholder.
package com.startapp.sdk.adsbase

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.startapp.sdk.ads.splash.SplashConfig
import standin.AdPlaceholder

class StartAppAd(private val context: Context) {
    var isReady: Boolean = false
        private set

    fun loadAd() {
        isReady = true
    }

    /** Shows the placeholder over the activity this ad was made with; false when it can't. */
    fun showAd(): Boolean {
        val activity = context as? Activity ?: return false
        if (!isReady || !AdPlaceholder.show(activity)) return false
        isReady = false
        return true
    }

    companion object {
        /** The config the splash stand-in last showed (null before any; a test may reset it). */
        @JvmStatic
        var lastSplash: SplashConfig? = null

        @JvmStatic
        fun showSplash(activity: Activity, savedInstanceState: Bundle?, config: SplashConfig) {
            lastSplash = config
            val layout = config.getCustomScreen()
            if (layout != 0) activity.setContentView(layout)
            else activity.setContentView(AdPlaceholder.view(activity))
        }
    }
}
