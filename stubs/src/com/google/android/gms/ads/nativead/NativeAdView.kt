// Stand-in for AdMob's NativeAdView (Google Mobile Ads SDK): a plain FrameLayout; binding an ad to
// it shows the grey "Ad" placeholder.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import standin.AdPlaceholder

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun setNativeAd(ad: NativeAd) {
        removeAllViews()
        addView(AdPlaceholder.view(context))
    }
}
