package ads

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.prefs.PrefManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.startapp.sdk.ads.nativead.NativeAdDetails
import content.AdStatus
import id.lorletia.core.databinding.ItemAdNativeStartioSmallBinding
import id.lorletia.skinpackml.R
import id.lorletia.skinpackml.databinding.ItemNativeAdBinding

/**
 * Reads the ad settings the splash saved and binds native ads to their views.
 */
object NativeAdHelper {
    // Names of the saved ad settings read through getDownloadAdConfig and getFeedbackNativeAdConfig.
    const val DOWNLOAD_AD = "interstisial_download"
    const val FEEDBACK_NATIVE_AD = "native_feedback"

    /**
     * The saved ad setting with this name. Before the first successful splash nothing is saved,
     * so an unknown name gives a disabled default.
     */
    @JvmStatic
    fun getAdConfig(prefManager: PrefManager, name: String): AdStatus =
        prefManager.savedAdStatus().firstOrNull { it.name == name } ?: AdStatus()

    /** The download screen's ad setting; its interval spaces the ads shown while downloading. */
    @JvmStatic
    fun getDownloadAdConfig(prefManager: PrefManager): AdStatus = getAdConfig(prefManager, DOWNLOAD_AD)

    /** The feedback dialog's native ad setting. */
    @JvmStatic
    fun getFeedbackNativeAdConfig(prefManager: PrefManager): AdStatus =
        getAdConfig(prefManager, FEEDBACK_NATIVE_AD)

    /**
     * Puts the small native ad row into the container. No native ad network answers here, so the
     * row shows only its label.
     */
    @JvmStatic
    fun showNativeAd(
        context: Context, binding: ItemAdNativeStartioSmallBinding, status: AdStatus,
        activity: FragmentActivity, fragment: Fragment, container: FrameLayout
    ) {
        binding.adTitle.text = context.getString(R.string.iklan)
        container.removeAllViews()
        container.addView(binding.root)
    }

    @JvmStatic
    fun bindAdmob(ad: NativeAd, view: NativeAdView) {
        view.setNativeAd(ad)
    }

    @JvmStatic
    fun bindStartApp(ad: NativeAdDetails, binding: ItemNativeAdBinding) {
        binding.adTitle.text = ad.title
    }
}
