// Stand-in for AdMob's LoadAdError (Google Mobile Ads SDK), the failure type of the load callbacks.
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String)
