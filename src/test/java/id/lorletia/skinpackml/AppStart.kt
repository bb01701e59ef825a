package id.lorletia.skinpackml

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start, not a test (surefire's default run skips the name; start.sh runs it by name): it does the
 * host's part. It launches the manifest's launcher activity under Robolectric, with MyApp and its Koin graph
 * pointed at the stand-in skin server (system property skin.api.url), lets the app move on by itself and prints
 * each screen it reaches with its visible texts, until Home.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test fun start() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        while (intent != null) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className)
                .asSubclass(Activity::class.java), intent).setup().get()
            intent = settle(activity)
            println("== ${activity.javaClass.simpleName}: ${texts(activity.window.decorView).joinToString(" | ")}")
            if (activity.javaClass.simpleName == "HomeActivity") break
        }
    }

    /** Runs the main looper while the app works (until its texts rest for 5 s, 60 s at most); the activity it starts next, if any. */
    private fun settle(activity: Activity): Intent? {
        var last = emptyList<String>()
        var since = System.currentTimeMillis()
        val end = since + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            val now = texts(activity.window.decorView)
            if (now != last) since = System.currentTimeMillis()
            last = now
            if (System.currentTimeMillis() - since > 5_000 && now.isNotEmpty()) return null
            Thread.sleep(50)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
