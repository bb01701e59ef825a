// Stand-in for AppLovin MAX's interstitial (AppLovin SDK). loadAd() asks no network: the ad is
// ready at once, and showAd() puts up the grey "Ad" placeholder over the activity.
package com.applovin.mediation.ads

import android.app.Activity
import standin.AdPlaceholder

class MaxInterstitialAd(val adUnitId: String, private val activity: Activity) {
    var isReady: Boolean = false
        private set

    fun loadAd() {
        isReady = true
    }

    fun showAd() {
        if (isReady && AdPlaceholder.show(activity)) isReady = false
    }
}
