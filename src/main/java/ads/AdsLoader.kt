package ads

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.prefs.PrefManager
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.startapp.sdk.adsbase.StartAppAd

/**
 * The interstitials of the three ad networks: AdMob first, AppLovin second, StartApp as the
 * fallback. Each slot holds a loaded ad until it is shown.
 */
object AdsLoader {
    @JvmField
    var primaryAd: InterstitialAd? = null

    @JvmField
    var secondaryAd: MaxInterstitialAd? = null

    private var fallbackAd: StartAppAd? = null

    @JvmStatic
    val isFallbackReady: Boolean
        get() = fallbackAd?.isReady == true

    /**
     * Loads an ad into every empty slot, with the ids of the download ad setting. Nothing loads
     * while that setting is off.
     */
    @JvmStatic
    fun load(context: Context, activity: Activity, request: AdRequest, prefManager: PrefManager) {
        val status = NativeAdHelper.getDownloadAdConfig(prefManager)
        if (status.isEnabled != true) return
        if (primaryAd == null) {
            InterstitialAd.load(context, status.adsIdAdmob.orEmpty(), request,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        primaryAd = ad
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        primaryAd = null
                    }
                })
        }
        if (secondaryAd == null) {
            secondaryAd = MaxInterstitialAd(status.adsIdApplovin.orEmpty(), activity).apply { loadAd() }
        }
        if (fallbackAd == null) {
            fallbackAd = StartAppAd(activity).apply { loadAd() }
        }
    }

    /** Shows the first loaded ad, then loads the emptied slot again. */
    @JvmStatic
    fun showAd(context: Context, activity: FragmentActivity, request: AdRequest, prefManager: PrefManager) {
        if (primaryAd != null) {
            showPrimaryAd(activity)
        } else if (secondaryAd != null) {
            showSecondaryAd()
        } else if (isFallbackReady) {
            showFallbackAd(activity)
        }
        load(context, activity, request, prefManager)
    }

    @JvmStatic
    fun showPrimaryAd(activity: Activity) {
        primaryAd?.show(activity)
        primaryAd = null
    }

    @JvmStatic
    fun showSecondaryAd() {
        secondaryAd?.takeIf { it.isReady }?.showAd()
        secondaryAd = null
    }

    /** The StartApp ad shows over the activity it was loaded with. */
    @JvmStatic
    fun showFallbackAd(activity: Activity) {
        fallbackAd?.showAd()
        fallbackAd = null
    }
}
