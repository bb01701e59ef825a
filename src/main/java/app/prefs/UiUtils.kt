package app.prefs

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.facebook.shimmer.ShimmerFrameLayout
import id.lorletia.skinpackml.R
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

object UiUtils {

    /** The app-version keys that loadDrawableResource signs with, one per package name. */
    private val versionKeys: ConcurrentMap<String, Key> = ConcurrentHashMap()

    /**
     * Method to show Shimmer UI while loading any data
     *
     * @param shimmer ShimmerFrameLayout to show
     * @param content Visible when shimmer ui hide
     */
    fun showShimmer(shimmer: ShimmerFrameLayout, content : View) {
        shimmer.visibility = View.VISIBLE
        // Starts the shimmer animation unless it is already running
        shimmer.startShimmer()
        content.visibility = View.GONE
    }

    /**
     * Method to hide Shimmer UI to reveal the content
     *
     * @param shimmer ShimmerFrameLayout to hide
     * @param content Invisible when shimmer ui show
     */
    fun hideShimmer(shimmer: ShimmerFrameLayout, content : View) {
        shimmer.visibility = View.GONE
        shimmer.stopShimmer()
        content.visibility = View.VISIBLE
    }

    /**
     * Method to show webview in chrome custom tabs
     *
     * @param url link
     * @param context context
     */
    fun openCustomTab(url: String, context: Context) {
        var client: CustomTabsClient? = null
        var session: CustomTabsSession? = null

        // Binding targets only this browser package.
        val packageName = "com.android.chrome"
        /**
         * Bind to the custom tabs service of the browser
         */
        CustomTabsClient.bindCustomTabsService(
            context, packageName,
            object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(
                    name: ComponentName,
                    customTabsClient: CustomTabsClient
                ) {
                    client = customTabsClient
                    try {
                        // A RemoteException here is ignored, and the session is still requested.
                        customTabsClient.warmup(0L)
                    } catch (e: RemoteException) {
                        /* no-op */
                    }
                    session = client?.newSession(null)
                    // The tab is already open by now, so the connection is released rather than
                    // left bound for each call.
                    context.unbindService(this)
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    client = null
                }
            }
        )

        // The session is read right after the bind call returns, and it is set only from the
        // connection callback.
        val currentSession = session
        val localIntent = Intent(Intent.ACTION_VIEW)
        // Session extras are added only when a session is present. Otherwise a null session extra
        // is added below.
        if(null != currentSession) {
            // The session's package, binder and id come from the library's own builder, since
            // the session keeps them to its package.
            val sessionIntent = CustomTabsIntent.Builder(currentSession).build().intent
            localIntent.setPackage(sessionIntent.getPackage())
            localIntent.putExtras(sessionIntent)
        }
        localIntent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.SHOW_PAGE_TITLE)
        // The session key must be present even without a session, so a null value is stored under
        // it.
        if(!localIntent.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
            val localBundle = Bundle()
            BundleCompat.putBinder(localBundle, CustomTabsIntent.EXTRA_SESSION, null)
            localIntent.putExtras(localBundle)
        }
        localIntent.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true)
        localIntent.putExtras(Bundle())
        localIntent.putExtra(CustomTabsIntent.EXTRA_SHARE_STATE, CustomTabsIntent.SHARE_STATE_DEFAULT)
        localIntent.setData(Uri.parse(url))
        ContextCompat.startActivity(context, localIntent, null)
    }

    /**
     * Helper method for loading the image with glide library
     */
    fun loadImage(view: ImageView, prefManager: PrefManager, url: String) {
        // The url is treated as a path relative to the stored storage url.
        Glide.with(view)
            .load(prefManager.storageUrl() + url)
            .placeholder(R.drawable.loading_anim)
            .error(R.drawable.ic_broken_image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .override(150, 100)
            .thumbnail(0.25f)
            .into(view)
    }
    /**
     * Same as loadImage but without the override(150, 100) call.
     */
    fun loadImageWithPrefs(view: ImageView, prefManager: PrefManager, url: String) {
        Glide.with(view)
            .load(prefManager.storageUrl() + url)
            .placeholder(R.drawable.loading_anim)
            .error(R.drawable.ic_broken_image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .thumbnail(0.25f)
            .into(view)
    }

    /**
     * Helper method for loading the drawable from android resource with glide library
     */
    fun loadDrawableResource(view: ImageView, context: Context, drawable: String?) {
        val requestManager = Glide.with(view)
        // getIdentifier returns 0 when the name is null or no drawable has that name.
        val resourceId = view.resources.getIdentifier(
            drawable,
            "drawable",
            context.packageName)
        val requestBuilder = requestManager.asDrawable()
        // load(Any) adds no signature of its own: the one below is applied instead.
        val resourceBuilder = requestBuilder.load(resourceId as Any)

        // The resource is signed with the app version and the night mode
        val builderContext = view.context
        val packageName = builderContext.packageName
        // Signature keys are cached per package name, so package info is looked up only when the
        // cache has no key.
        var versionKey: Key? = versionKeys[packageName]
        if (versionKey == null) {
            val packageInfo: PackageInfo? = try {
                builderContext.packageManager.getPackageInfo(builderContext.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.packageName, e)
                null
            }
            val version = if (packageInfo != null) {
                packageInfo.versionCode.toString()
            } else {
                // Without package info, a random value is used, so the key is unique to this cache
                // entry.
                UUID.randomUUID().toString()
            }
            val newKey = ObjectKey(version)
            // putIfAbsent returns the key another thread stored first. Only when it returns null
            // is the new key used.
            versionKey = versionKeys.putIfAbsent(packageName, newKey)
            if (versionKey == null) {
                versionKey = newKey
            }
        }
        // Masks uiMode down to its night-mode bits, so switching between light and dark themes
        // yields a different signature.
        val nightMode = builderContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val signature = ResourceSignature(nightMode, versionKey)
        resourceBuilder.apply(RequestOptions().signature(signature))
            .centerCrop()
            .into(view)
    }

    /**
     * Helper method for loading the youtube thumbnail with glide library
     */
    fun loadYoutubeThumbnail(view: ImageView, url: String) {
        // The thumbnail url is built from the id that AppUtils.extractYoutubeId returns.
        val youtubeThumbUrl = "https://img.youtube.com/vi/${AppUtils.extractYoutubeId(url)}/hqdefault.jpg"
        Glide.with(view)
            .load(youtubeThumbUrl)
            .placeholder(R.drawable.loading_anim)
            .error(R.drawable.ic_broken_image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(0.25f)
            .centerCrop()
            .into(view)
    }
}
