package id.lorletia.skinpackml

import android.app.Application
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessaging
import com.startapp.sdk.adsbase.StartAppSDK
import app.context.GlobalContext
import app.di.AppModules
import firebase.FirebaseAppHolder
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyApp:Application() {
    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase is set up before the messaging calls at the end of onCreate.
        FirebaseAppHolder.initialize(this)

        // Ad SDKs and their consent settings
        MobileAds.initialize(this) { }
        // Consent is reported as granted for every user.
        AppLovinPrivacySettings.setHasUserConsent(true, this)
        AppLovinSdk.getInstance(this).setMediationProvider("max")
        AppLovinSdk.getInstance(this).initializeSdk { }
        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true)

        // Reading the field forces its class to be initialised
        GlobalContext.accessor

        // Koin starts after GlobalContext is initialised and loads every module of the app.
        // It logs errors only: its debug level times each step with a call that today's Kotlin
        // stdlib lacks.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@MyApp)
            modules(AppModules.databaseModule, AppModules.networkModule, AppModules.repositoryModule,
                AppModules.preferencesModule, AppModules.viewModelModule)
        }

        // Token fetch and topic subscription run last, and their results are ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { }
        FirebaseMessaging.getInstance().subscribeToTopic("release")
    }
}
