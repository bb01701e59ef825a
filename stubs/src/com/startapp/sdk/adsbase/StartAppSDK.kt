// Stand-in for the StartApp (Start.io) SDK entry point: init and consent contact nothing and keep
// nothing.
package com.startapp.sdk.adsbase

import android.content.Context

object StartAppSDK {
    @JvmStatic
    fun init(context: Context, appId: String, returnAdsEnabled: Boolean) {
    }

    @JvmStatic
    fun setUserConsent(context: Context, consentType: String, timestamp: Long, enabled: Boolean) {
    }
}
