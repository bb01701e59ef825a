// Stand-in for AppLovin's privacy settings (AppLovin SDK): the consent flag goes nowhere.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    @JvmStatic
    fun setHasUserConsent(hasUserConsent: Boolean, context: Context) {
    }
}
