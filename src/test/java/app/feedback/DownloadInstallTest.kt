/*
 * Drives the skin download and install dialogs in a plain FragmentActivity against a running
 * SkinServer, using Robolectric and the Koin graph the app's start creates. setUp registers room
 * on the external files directory and writes the server's file URL into PrefManager. The byte
 * checks append a skin's relative fileUrl to that same URL. The download and the file move run on
 * other threads, so each check first pumps the main looper through waitUntil. The download tests
 * record every state the view model emits by its class's simple name. The install test writes the
 * archive itself and then drives InstallProgressScreen, the game picker and the conflict dialogs.
 */
package app.feedback

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.model.Skins
import app.prefs.PrefManager
import id.lorletia.skinpackml.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowStatFs
import skinserver.SkinServer
import ui.detail.FeedbackViewModel
import java.io.File
import java.net.URL
import java.util.zip.ZipFile

/** The download and the install against the stand-in server, from a plain activity. */
@RunWith(RobolectricTestRunner::class)
class DownloadInstallTest {
    /**
     * Started in the field initializer, so each test instance has its own running server before
     * setUp; tearDown stops it.
     */
    private val server = SkinServer().start()
    private lateinit var activity: FragmentActivity
    /**
     * fileUrl is relative: the tests join it to the server's fileUrl to get the address the
     * archive is served from.
     */
    private val skins = Skins(name = "Aldo Naga", fileUrl = "skins/aldo-naga.zip")

    @Before
    fun setUp() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show dialogs at once.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the phone's storage has room for the skin
        ShadowStatFs.registerStats(activity.getExternalFilesDir(null), 100_000, 100_000, 100_000)
        // what the splash saves from the token's base file URL
        GlobalContext.get().get<PrefManager>().editor().putString(PrefManager.PREF_STORAGE_URL, server.fileUrl).apply()
    }

    @After
    fun tearDown() {
        // stopKoin clears the global graph, so the next test's application start can register a
        // new one.
        stopKoin()
        server.stop()
    }

    /** Runs the main looper until [done] holds; the download and the move work on other threads. */
    private fun waitUntil(done: () -> Boolean) {
        // Up to 1000 rounds with a 10 ms sleep, roughly 10 s before the timeout; each round drains
        // the main looper first, so results posted from worker threads land before done is
        // checked.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * The observer is added only after the pending transaction runs, when fragment.viewModel
     * exists; each state is kept as its class's simple name, for example Started.
     */
    private fun download(skins: Skins, states: MutableList<String>): DownloadFragment {
        val fragment = DownloadFragment.newInstance(skins)
        fragment.show(activity.supportFragmentManager, "download")
        activity.supportFragmentManager.executePendingTransactions()
        fragment.viewModel.state.observeForever { states += it.javaClass.simpleName }
        return fragment
    }

    /**
     * Idles the main looper after the click, so the handlers and transactions the click posts run
     * before the next assertion.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun downloadPassesEachStateAndKeepsTheServersBytes() {
        val states = mutableListOf<String>()
        val fragment = download(skins, states)
        waitUntil { fragment.downloadState == "success" }

        // distinct() lets Progress repeat any number of times, while the order Started, Progress,
        // Completed must still hold.
        assertEquals(listOf("Started", "Progress", "Completed"), states.distinct())
        // The saved archive must match, byte for byte, what the server returns at the joined URL.
        assertArrayEquals(URL(server.fileUrl + skins.fileUrl).readBytes(), FeedbackViewModel.archiveOf(activity, skins).readBytes())
        assertEquals(activity.getString(R.string.download_selesai), fragment.getBinding().statusText.text.toString())
        assertEquals(activity.getString(R.string.install), fragment.getBinding().actionButton.text.toString())
        // one more download counted (no ad was loaded); after success the button goes on to the install
        assertEquals(2, fragment.prefManager.sharedPreferences.getInt("spCountDownloadSkins", 1))
        // After success the action button opens the game picker, which appears as MainScreen under
        // the tag game.
        click(fragment.getBinding().actionButton)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("game") is MainScreen)
    }

    @Test
    fun missingFileFailsWithTheMessageAndRetries() {
        val states = mutableListOf<String>()
        val fragment = download(Skins(name = "Hilang", fileUrl = "skins/missing.zip"), states)
        waitUntil { fragment.downloadState == "error" }

        // The exact list, without distinct: Failed must follow Started with no Progress between
        // them.
        assertEquals(listOf("Started", "Failed"), states)
        assertEquals(activity.getString(R.string.server_error), fragment.getBinding().statusText.text.toString())
        assertEquals(activity.getString(R.string.reload), fragment.getBinding().actionButton.text.toString())
        // The button now reads reload; clicking it starts the same download again, which appends
        // two more states.
        click(fragment.getBinding().actionButton)
        // Waits on the state count, not the flag: downloadState already reads error from the first
        // attempt, so waiting on it would return at once.
        waitUntil { states.size == 4 }
        assertEquals(listOf("Started", "Failed", "Started", "Failed"), states)
    }

    @Test
    fun installMovesTheArchiveIntoTheChosenGameAndAsksOnConflict() {
        // the archive as the download leaves it
        val archive = FeedbackViewModel.archiveOf(activity, skins)
        // Puts the archive where archiveOf expects it, fetched straight from the server, so the
        // install runs without a download.
        archive.parentFile!!.mkdirs()
        archive.writeBytes(URL(server.fileUrl + skins.fileUrl).readBytes())
        val manager = activity.supportFragmentManager
        val screen = InstallProgressScreen(archive)
        screen.show(manager, "install")
        manager.executePendingTransactions()
        // A lambda, so each call reads the status text as it is at that moment.
        val status = { screen.requireView().findViewById<TextView>(R.id.tvInstallStatus).text.toString() }

        // no game chosen yet: the install asks for it first
        click(screen.requireView().findViewById(R.id.btnStartInstall))
        // No package is saved yet, so the start button opened MainScreen first; choosing the
        // global version saves its package name.
        val game = manager.findFragmentByTag("game") as MainScreen
        click(game.requireView().findViewById(R.id.btnVersionGlobal))
        assertEquals("com.mobile.legends", game.prefManager.sharedPreferences.getString("spPackageNameMl", null))
        // The move runs off the main thread; InstallScreen appears under the tag installed once it
        // ends.
        waitUntil { manager.findFragmentByTag("installed") != null }

        // Each file entry of the archive must exist under the game folder at the same relative
        // path and with the same bytes; directory entries carry no data and are skipped.
        val folder = InstallProgressScreen.gameFolder("com.mobile.legends")
        ZipFile(archive).use { zip ->
            zip.entries().asSequence().filter { !it.isDirectory }.forEach {
                assertArrayEquals(zip.getInputStream(it).readBytes(), File(folder, it.name).readBytes())
            }
        }
        val done = manager.findFragmentByTag("installed") as InstallScreen
        assertEquals(activity.getString(R.string.install_selesai), done.requireView().findViewById<TextView>(R.id.tvInstallMessage).text.toString())
        click(done.requireView().findViewById(R.id.btnCloseInstall))
        // Closing the result screen leaves the progress screen showing the installed status.
        assertEquals(activity.getString(R.string.install_status_terpasang), status())

        // a second install finds the files there: the dialog asks about each, and replacing finishes the move
        click(screen.requireView().findViewById(R.id.btnStartInstall))
        // The archive holds two file entries (the repository test lists readme.txt and skin.bin),
        // so the second install raises one conflict prompt for each.
        repeat(2) {
            waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val ask = ShadowAlertDialog.getLatestAlertDialog()
            // Each conflict prompt starts with File, and MoveFolderDialog stays under the tag move
            // while it is open.
            assertTrue(shadowOf(ask).message.toString().startsWith("File "))
            assertTrue(manager.findFragmentByTag("move") is MoveFolderDialog)
            click(ask.getButton(AlertDialog.BUTTON_POSITIVE))
        }
        // The move has ended only when the move dialog is gone and the result screen is present
        // again.
        waitUntil { manager.findFragmentByTag("move") == null && manager.findFragmentByTag("installed") != null }
        assertEquals(activity.getString(R.string.install_selesai), (manager.findFragmentByTag("installed") as InstallScreen).requireView().findViewById<TextView>(R.id.tvInstallMessage).text.toString())
    }
}
