// Stand-in for AdMob's initialization listener and status (Google Mobile Ads SDK).
package com.google.android.gms.ads.initialization

/** No adapters run here, so the status carries nothing. */
class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
