/*
 * Runs the launch screen. It first decides from a saved "splash_ad" config whether to show a
 * StartApp splash ad, themed to the night mode, or to start the SDK and show its own layout. It
 * then collects the repository's summary Flow as LiveData into a single shared observer. On
 * success, each non-empty part of the summary is stored in PrefManager, then HomeActivity opens
 * and this screen finishes. On IsError or Failure, the user gets a toast and a RetryDialog whose
 * action calls observeSplashData again.
 */
package id.lorletia.skinpackml.ui.splash

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import ads.NativeAdHelper
import app.feedback.RetryDialog
import app.service.Event
import model.SplashData
import app.prefs.AppUtils
import app.prefs.PrefManager
import viewmodel.SplashViewModel
import com.startapp.sdk.ads.splash.SplashConfig
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import id.lorletia.skinpackml.R
import id.lorletia.skinpackml.databinding.ActivitySplashBinding
import id.lorletia.skinpackml.ui.home.HomeActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

    private val prefManager: PrefManager by inject()
    private val viewModel: SplashViewModel by viewModel()
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * One Observer instance is reused for the first subscription and for every retry subscription.
     */
    private val observer: Observer<Event<SplashData>> = Observer {
        when (it) {
            is Event.Initialize -> { /* nothing to do */ }
            is Event.Loading -> { /* nothing to do */ }
            is Event.Success -> {
                // Each part is saved only when its list is non-null and non-empty, so an empty or
                // missing part leaves whatever PrefManager already holds untouched by this code.
                it.data.also { data ->
                    if (data.requestMethods.data?.isNotEmpty() == true) {
                        prefManager.saveRequestMethods(data.requestMethods.data)
                    }

                    if (data.adStatus.data?.isNotEmpty() == true) {
                        prefManager.saveAdStatus(data.adStatus.data)
                    }

                    if (data.banner.data?.isNotEmpty() == true) {
                        prefManager.saveBanners(data.banner.data)
                    }

                    if (data.appStatus.data?.isNotEmpty() == true) {
                        prefManager.saveAppStatus(data.appStatus.data)
                    }

                    // token itself may be null. Only the first element is kept; any further
                    // elements are dropped.
                    if (data.token?.data?.isNotEmpty() == true) {
                        prefManager.saveStorageUrl(data.token.data[0])
                    }
                }

                // Navigation happens on any Success, even when every part was empty and nothing
                // was saved.
                startActivity(Intent(this, HomeActivity::class.java))
                // Finishing removes the splash from the back stack, so pressing back in
                // HomeActivity does not return here.
                finish()
            }

            is Event.IsError -> { showConnectionError() }
            is Event.ServerError -> { /* nothing to do */ }
            is Event.Failure -> { showConnectionError() }
            is Event.Idle -> { /* nothing to do */ }
        }
    }

    /**
     * Runs on both IsError and Failure; ServerError reaches neither this method nor navigation.
     */
    fun showConnectionError() {
        AppUtils.showToast(this, resources.getString(R.string.mohon_cek_koneksi))
        // Let the user retry loading the splash data
        RetryDialog { observeSplashData() }.show(supportFragmentManager, AppUtils.getRetryTag(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isEnabled must be non-null; a null value throws here.
        if (NativeAdHelper.getAdConfig(prefManager, "splash_ad").isEnabled!!) {
            // The splash ad theme follows the night mode
            when (AppUtils.getUiMode(this)) {
                // NIGHT_UNDEFINED below uses the same ASHEN_SKY theme as this branch, so only an
                // explicit night mode switches to GLOOMY.
                Configuration.UI_MODE_NIGHT_NO -> {
                    StartAppAd.showSplash(this, savedInstanceState, SplashConfig()
                        .setTheme(SplashConfig.Theme.ASHEN_SKY)
                        .setCustomScreen(R.layout.activity_splash) )
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    StartAppAd.showSplash(this, savedInstanceState, SplashConfig()
                        .setTheme(SplashConfig.Theme.GLOOMY)
                        .setCustomScreen(R.layout.activity_splash) )
                }
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    StartAppAd.showSplash(this, savedInstanceState, SplashConfig()
                        .setTheme(SplashConfig.Theme.ASHEN_SKY)
                        .setCustomScreen(R.layout.activity_splash) )
                }
            }
        } else {
            // Only this branch inflates the binding and sets the content view, because the ad
            // branches show activity_splash through the splash config's custom screen.
            StartAppSDK.init(this, resources.getString(R.string.app_id_startio), false)
            setContentView(binding.root)
        }

        // Observation starts after the splash or layout is set up, in both branches.
        observeSplashData()
        AppUtils.hideSystemBars(this)
    }

    fun observeSplashData() {
        // Each call wraps the Flow in a new LiveData that is observed with this activity as
        // lifecycle owner, so results are delivered only while the activity is at least started.
        viewModel.repository.getSummaryData().asLiveData().observe(this, observer)
    }
}
