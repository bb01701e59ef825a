// Stand-in for the AppLovin SDK entry point (AppLovinSdk, its init listener and configuration):
// initialising contacts nothing and reports done at once.
package com.applovin.sdk

import android.content.Context

class AppLovinSdk private constructor() {
    /** No mediation runs here, so the provider is not kept. */
    fun setMediationProvider(provider: String) {
    }

    fun initializeSdk(listener: SdkInitializationListener) {
        listener.onSdkInitialized(AppLovinSdkConfiguration())
    }

    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        private val instance = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk = instance
    }
}

/** Nothing is fetched, so the configuration carries nothing. */
class AppLovinSdkConfiguration
