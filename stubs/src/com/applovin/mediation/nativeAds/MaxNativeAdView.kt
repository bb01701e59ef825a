// Stand-in for AppLovin MAX's native ad view (AppLovin SDK): a plain FrameLayout holding the grey
// "Ad" placeholder. Nothing loads MAX native ads here.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import standin.AdPlaceholder

class MaxNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        addView(AdPlaceholder.view(context))
    }
}
