// Stand-in for AdMob's InterstitialAd and its load callback (Google Mobile Ads SDK). load() asks
// no network: it hands back a local ad whose show() puts up the grey "Ad" placeholder.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import standin.AdPlaceholder

class InterstitialAd private constructor() {
    fun show(activity: Activity) {
        AdPlaceholder.show(activity)
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            callback.onAdLoaded(InterstitialAd())
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
