// Stand-in for AdMob's AdRequest (Google Mobile Ads SDK); the project imports it as RemoteConfig.
// It carries no targeting: the ad stand-ins request nothing remote.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
