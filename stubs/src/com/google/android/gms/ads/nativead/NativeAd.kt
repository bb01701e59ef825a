// Stand-in for AdMob's native ad (Google Mobile Ads SDK). Nothing loads native ads here, so no
// instance is ever delivered; the type is what the feed adapter tests for.
package com.google.android.gms.ads.nativead

abstract class NativeAd
