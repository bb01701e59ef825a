package app.prefs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.text.InputType
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.textfield.TextInputEditText

/**
 * Small helpers the screens share. Java callers use them as static methods.
 */
object AppUtils {
    /** The server's rows carry a type; only the rows of this build's type are used. */
    const val BUILD_TYPE = "skinpackml"

    @JvmStatic
    fun showToast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    /** The fragment tag of the splash's retry dialog. */
    @JvmStatic
    fun getRetryTag(context: Context): String = context.packageName + ".retry"

    /** UI_MODE_NIGHT_NO, UI_MODE_NIGHT_YES or UI_MODE_NIGHT_UNDEFINED. */
    @JvmStatic
    fun getUiMode(context: Context): Int = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    /** Hides the status and navigation bars; a swipe shows them for a while. */
    @JvmStatic
    fun hideSystemBars(activity: Activity) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    @JvmStatic
    fun isAppInstalled(packageName: String, context: Context): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Opens the url in whatever app views it (ACTION_VIEW); nothing happens when none does. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no browser or store app on this device
        }
    }

    /** The Play Store page of the package: the store app when there is one, else its web page. */
    @JvmStatic
    fun openPlayStore(context: Context, packageName: String) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        if (context !is Activity) market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    /** Prepares the feedback form's name field: one line of words, each capitalised. */
    @JvmStatic
    fun setupField(field: TextInputEditText) {
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        field.setSingleLine()
    }

    /** The video id of a YouTube link (watch?v=, youtu.be/, embed/, shorts/), else "". */
    @JvmStatic
    fun extractYoutubeId(url: String): String =
        Regex("(?:v=|youtu\\.be/|embed/|shorts/)([A-Za-z0-9_-]{11})").find(url)?.groupValues?.get(1) ?: ""
}
