// Stand-in for AdMob's AdRequest (Google Mobile Ads SDK).
// It carries no targeting: the ad stand-ins request nothing remote.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
