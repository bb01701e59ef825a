// Stand-in for the StartApp (Start.io) SDK entry point: init and consent contact nothing; the
// values are only kept in memory.
package com.startapp.sdk.adsbase

import android.content.Context

object StartAppSDK {
    private var appId: String? = null
    private var consent = false

    @JvmStatic
    fun init(context: Context, appId: String, returnAdsEnabled: Boolean) {
        this.appId = appId
    }

    @JvmStatic
    fun setUserConsent(context: Context, consentType: String, timestamp: Long, enabled: Boolean) {
        consent = enabled
    }
}
