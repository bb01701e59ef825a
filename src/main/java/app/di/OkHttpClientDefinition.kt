/*
 * Builds the app's shared OkHttp client. It loads the X.509 CA from res/raw/cert into an empty
 * keystore of the default type, and throws IllegalStateException from check unless the trust
 * manager factory yields exactly one X509TrustManager. It then builds a client with a logging
 * interceptor and fixed timeouts.
 */
package app.di

import android.content.Context
import android.content.pm.ApplicationInfo

import id.lorletia.skinpackml.R

import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.Arrays
import java.util.concurrent.TimeUnit

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as a single in networkModule, so the certificate loading and keystore work run once
 * per Koin container, and every consumer shares the one client.
 */
val OkHttpClientDefinition: Scope.(DefinitionParameters) -> OkHttpClient = {
    val NETWORK_TIMEOUT = 60L
    val context: Context = androidContext()

    // A TrustManager that trusts the app's own CA

    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
    keyStore.load(null, null)

    // The CA certificate shipped in res/raw/cert
    val certificateFactory = CertificateFactory.getInstance("X.509")
    val ca = context.resources.openRawResource(R.raw.cert).use { caInput ->
        certificateFactory.generateCertificate(caInput)
    }
    keyStore.setCertificateEntry("ca", ca)

    trustManagerFactory.init(keyStore)
    val trustManagers = trustManagerFactory.getTrustManagers()
    check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
        "Unexpected default trust managers:" + Arrays.toString(
            trustManagers
        )
    }
    // Validated only; it is not installed on the client below
    val trustManager = trustManagers[0] as X509TrustManager

    OkHttpClient.Builder()
        .apply {
            addInterceptor(HttpLoggingInterceptor().apply {
                // The FLAG_DEBUGGABLE bit is set only in debuggable builds, where BODY logs full
                // request and response bodies; any other build gets NONE, which logs nothing.
                level = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            })
            // Sixty seconds applies to connect, read and write separately, so a server that stays
            // silent for more than 60 seconds during a read fails that call with a timeout.
            connectTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
        }
        .build()
}
