/*
 * Shows each dialog fragment on a Robolectric FragmentActivity and drives it by clicks, checking
 * what it dismisses, starts or stores; it also checks the notifications the messaging service
 * posts. Tests that need HTTP start a SkinServer and point the "skin.api.url" system property at
 * it. tearDown undoes Koin, the server and that property, so no test sees another's state. Helpers
 * idle the main looper after each show and click so transactions and posted work run before
 * assertions, and waitUntil polls for results that arrive from other threads.
 */
package app.feedback

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Binder
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.prefs.PrefManager
import app.remote.RemoteDataSource
import app.remote.getDinToken
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import endorse.EndorseData
import id.lorletia.skinpackml.R
import id.lorletia.skinpackml.ui.home.HomeActivity
import id.lorletia.skinpackml.utils.function.MyMessagingService
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import skinserver.SkinServer
import ui.about.AboutFragment

/** The dialogs, each shown from a plain activity with the app's Koin graph, and the push service. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Set only by tests that need HTTP; null elsewhere, which tearDown's safe call allows.
     */
    private var server: SkinServer? = null

    @After
    fun tearDown() {
        // stopKoin clears the global Koin context so no graph carries over to the next test.
        stopKoin()
        server?.stop()
        System.clearProperty("skin.api.url")
    }

    /**
     * Runs the tasks posted to the main looper so far, including pending fragment transactions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host(): ActivityController<FragmentActivity> {
        // an activity context with a display, as BaseDialogFragment.onStart reads it
        System.setProperty("robolectric.createActivityContexts", "true")
        // setup drives the activity through create, start and resume, so dialogs can be shown on
        // it at once.
        return Robolectric.buildActivity(FragmentActivity::class.java).setup()
    }

    /**
     * After asserting the dialog window is showing, returns the host so tests can check what the
     * activity did.
     */
    private fun show(dialog: DialogFragment): FragmentActivity {
        val activity = host().get()
        dialog.show(activity.supportFragmentManager, "dialog")
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        return activity
    }

    private fun click(dialog: DialogFragment, id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Polls up to 200 times, 25 ms apart (about five seconds), idling the looper each round so
     * main-thread posts from background work are seen, then fails with "timed out".
     */
    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Pops the next intent started through the application, or null when none is left, so each
     * call sees a new one.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun feedbackRefusesEmptyFieldsThenSendsTheFormAndCloses() {
        server = SkinServer().start()
        System.setProperty("skin.api.url", server!!.baseUrl)
        // the app's own token fetch (the splash's first call)
        runBlocking { GlobalContext.get().get<RemoteDataSource>().getDinToken(FlowCollector { }) }
        FeedbackDialogFragment.mode = "detail"
        val dialog = FeedbackDialogFragment {}
        show(dialog)

        // Submitting with both fields empty sets an error on both layouts and keeps the dialog
        // added.
        click(dialog, R.id.btn_submit)
        val view = dialog.requireView()
        assertNotNull(view.findViewById<TextInputLayout>(R.id.tlMessage).error)
        assertNotNull(view.findViewById<TextInputLayout>(R.id.tLName).error)
        assertTrue(dialog.isAdded)

        view.findViewById<TextInputEditText>(R.id.etName).setText("Budi")
        view.findViewById<TextInputEditText>(R.id.etMessage).setText("Skin Layla tidak terpasang")
        // a refused post keeps the dialog open and asks to check the connection
        server!!.refusing = true
        click(dialog, R.id.btn_submit)
        // The message error is already cleared once the field has text, before the refused post is
        // answered.
        assertNull(view.findViewById<TextInputLayout>(R.id.tlMessage).error)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Mohon cek koneksi internet" }
        assertTrue(dialog.isAdded)
        // Hiding the progress and toasting mohon_cek_koneksi is what FeedbackEventObserver does
        // for an event that is neither Loading nor Success.
        assertEquals(View.GONE, view.findViewById<View>(R.id.progress).visibility)

        server!!.refusing = false
        click(dialog, R.id.btn_submit)
        // Success dismisses the dialog; the server holds exactly one feedback, so the refused
        // attempt stored nothing.
        waitUntil { !dialog.isAdded }
        assertEquals("Skin Layla tidak terpasang", server!!.feedback.single()["message"])
        assertEquals("Budi", server!!.feedback.single()["name"])

        val cancelled = FeedbackDialogFragment {}
        show(cancelled)
        // Cancel dismisses the dialog at once, with no server involved.
        click(cancelled, R.id.btnCancel)
        assertFalse(cancelled.isAdded)
    }

    @Test
    fun endorseInstallOpensThePlayStoreElseTheClickUrl() {
        // closed counts calls of each dialog's lambda; the last check shows that no install click
        // calls it.
        var closed = 0
        val dialog = EndorseDialog { closed++ }
        dialog.data = EndorseData(title = "Game", packageName = "com.example.game")
        show(dialog)
        click(dialog, R.id.button)
        // With a packageName, the button opens the market details URI for that package and
        // dismisses the dialog.
        assertEquals("market://details?id=com.example.game", nextStarted()!!.dataString)
        assertFalse(dialog.isAdded)

        val second = EndorseDialog { closed++ }
        second.data = EndorseData(title = "Web", clickUrl = "https://example.org/promo")
        show(second)
        click(second, R.id.button)
        // Without a packageName, clickUrl is opened instead, and the dialog is dismissed again.
        assertEquals("https://example.org/promo", nextStarted()!!.dataString)
        assertFalse(second.isAdded)

        // with only a custom-tab link it opens in Chrome, and the service bound for the warm-up is let go
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome" })
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("com.android.chrome", "Tabs"), Binder())
        val third = EndorseDialog { closed++ }
        third.data = EndorseData(title = "Tab", customTabUrl = "https://example.org/tab")
        show(third)
        click(third, R.id.button)
        assertEquals("https://example.org/tab", nextStarted()!!.dataString)
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
        assertEquals(0, closed)
        // Analytics events are read from the log tag; across the three dialogs both the install
        // and the click event must appear.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(events.any { "CLICK_endorse_dialog_install" in it } && events.any { "CLICK_endorse_dialog_click" in it })
    }

    @Test
    fun rateSavesTheFlagAndOpensTheStoreLaterCloses() {
        var closed = 0
        val rate = RateScreen { closed++ }
        val activity = show(rate)
        // The rate button opens the store page of the app's own package, stores spIsRate as true
        // in PrefManager's preferences and dismisses.
        click(rate, R.id.btnRate)
        assertEquals("market://details?id=${activity.packageName}", nextStarted()!!.dataString)
        assertTrue(GlobalContext.get().get<PrefManager>().sharedPreferences.getBoolean("spIsRate", false))
        assertFalse(rate.isAdded)

        val later = RateScreen { closed++ }
        show(later)
        click(later, R.id.btnLater)
        assertFalse(later.isAdded)
        assertEquals(1, closed)
        // Across both dialogs the callback ran once in total, and "later" starts no activity.
        assertNull(nextStarted())
    }

    @Test
    fun serverErrorFinishesTheActivityAndAboutCloses() {
        val error = ServerErrorFragment {}
        val activity = show(error)
        // The server-error dialog can't be cancelled, and its update button finishes the host
        // activity.
        assertFalse(error.isCancelable)
        click(error, R.id.btnUpdate)
        assertTrue(activity.isFinishing)

        val about = AboutFragment {}
        show(about)
        click(about, R.id.btnCancel)
        assertFalse(about.isAdded)
    }

    @Test
    fun shownDialogsAreRebuiltWhenTheirActivityIsRecreated() {
        val controller = host()
        val dialogs = listOf(ServerErrorFragment {}, AboutFragment {}, FeedbackDialogFragment {}, RetryDialog {}, RateScreen {}, MainScreen {}, EndorseDialog {})
        dialogs.forEachIndexed { i, dialog -> dialog.show(controller.get().supportFragmentManager, "$i") }
        idle()
        controller.recreate()
        idle()
        // The restored fragments are new objects, so only each tag's class is compared.
        dialogs.forEachIndexed { i, dialog -> assertEquals(dialog.javaClass, controller.get().supportFragmentManager.findFragmentByTag("$i")?.javaClass) }
    }

    @Test
    fun pushWithANotificationPostsOneThatOpensHome() {
        server = SkinServer().start()
        val service = Robolectric.buildService(MyMessagingService::class.java).create().get()
        val manager = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // A message without a notification posts nothing.
        service.onMessageReceived(RemoteMessage(null))
        idle()
        assertEquals(0, manager.size())

        // with an image, Glide loads it first and it becomes the large icon (delivered on a worker thread, as FCM does)
        val image = Uri.parse(server!!.fileUrl + "banner.png")
        // The call runs on a separate thread and is joined, but the notification appears later, so
        // waitUntil polls for it.
        thread { service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Skin baru", "Layla kini tersedia", image))) }.join()
        waitUntil { manager.size() == 1 }
        val posted = manager.allNotifications.single()
        assertEquals("channel_0", posted.channelId)
        assertEquals("Skin baru", shadowOf(posted).contentTitle)
        assertEquals("Layla kini tersedia", shadowOf(posted).contentText)
        assertNotNull(posted.getLargeIcon())
        val opened = shadowOf(posted.contentIntent).savedIntent
        // The content intent targets HomeActivity, and the title and text come straight from the
        // notification.
        assertEquals(HomeActivity::class.java.name, opened.component!!.className)

        // without one it is posted at once, in the same place
        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Info", "Server normal", null)))
        assertEquals("Info", shadowOf(manager.allNotifications.single()).contentTitle)
        // an image that can't be loaded: posted without it
        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Skin lain", "Tanpa gambar", Uri.parse(server!!.fileUrl + "missing.gif"))))
        waitUntil { shadowOf(manager.allNotifications.single()).contentTitle == "Skin lain" }
        // When the image fails to load, the notification is still posted, but without a large
        // icon.
        assertNull(manager.allNotifications.single().getLargeIcon())
    }
}
