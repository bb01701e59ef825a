// Stand-in for AppLovin's privacy settings (AppLovin SDK): the consent flag is only kept in memory.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    private var consent = false

    @JvmStatic
    fun setHasUserConsent(hasUserConsent: Boolean, context: Context) {
        consent = hasUserConsent
    }
}
