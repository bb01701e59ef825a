/*
 * Runs the app's screens end to end under Robolectric, from SplashActivity through Home, the hero
 * and skin lists and the installed tab. MyApp's Koin graph talks to a SkinServer whose base URL is
 * passed in the skin.api.url system property. setUp starts the server, and tearDown stops Koin and
 * clears the static ad slots and the recorded splash, which would otherwise carry over into the
 * next test. serverUp records whether a test has already stopped the server, so tearDown does not
 * stop it twice. The helpers follow started activities through their intents and pump the main
 * looper until a condition holds.
 */
package id.lorletia.skinpackml

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ads.AdsLoader
import ads.NativeAdHelper
import app.category.FeedAdapter
import app.click.EndorseViewHolder
import app.feedback.DownloadFragment
import app.feedback.RetryDialog
import app.model.Category
import app.model.Heroes
import app.model.Skins
import app.prefs.AppUtils
import app.prefs.PrefManager
import com.google.android.gms.ads.AdRequest
import com.startapp.sdk.adsbase.StartAppAd
import content.AdStatus
import endorse.EndorseData
import fragments.HomeFragment
import fragments.InstalledFragment
import id.lorletia.skinpackml.ui.heroList.HeroListActivity
import id.lorletia.skinpackml.ui.home.HomeActivity
import id.lorletia.skinpackml.ui.skinList.SkinListActivity
import id.lorletia.skinpackml.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import skinserver.SkinServer
import java.time.Duration

/** The launcher path through MyApp, the real Koin graph and the stand-in skin server. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val server = SkinServer()
    private var serverUp = false

    @Before fun setUp() {
        server.start()
        serverUp = true
        System.setProperty("skin.api.url", server.baseUrl)
        // Reset before each test, so the test can tell whether this run showed a splash ad.
        StartAppAd.lastSplash = null
    }

    @After fun tearDown() {
        stopKoin()
        AdsLoader.primaryAd = null
        AdsLoader.secondaryAd = null
        if (serverUp) server.stop()
        System.clearProperty("skin.api.url")
    }

    @Test fun splashSavesSettingsThenHomeTabsBackTwiceAndTheNextStartShowsTheSplashAd() {
        val home = startHome()
        assertNull(StartAppAd.lastSplash) // nothing saved before the first start: the plain layout
        val prefs = GlobalContext.get().get<PrefManager>()
        // Before moving to Home, the splash stored the token's base file URL and every settings
        // list.
        assertEquals(server.fileUrl, prefs.storageUrl())
        assertTrue(NativeAdHelper.getAdConfig(prefs, "splash_ad").isEnabled!!)
        assertEquals(2, prefs.savedBanners().size)
        // The request methods are stored as one string under PREF_REQUEST_METHOD; finding
        // add_category in it shows they were saved.
        assertTrue(prefs.sharedPreferences.getString("PREF_REQUEST_METHOD", "")!!.contains("add_category"))

        // Home tab: the saved banners and the main categories followed by the additional pack
        val tab = homeTab(home)
        val banners = tab.requireView().findViewById<ViewPager2>(R.id.vpBanner)
        assertEquals(2, banners.adapter!!.itemCount)
        // Advancing the looper by BANNER_DELAY fires the scheduled banner turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeFragment.BANNER_DELAY))
        assertEquals(1, banners.currentItem) // the banners turn by themselves
        // Categories arrive from the network after the tab opens, so the check waits for all four
        // rows.
        waitFor("categories") { tab.categoryAdapter.items.size == 4 }
        assertEquals(listOf("Fighter", "Mage", "Tank", "Pack Tambahan"), tab.categoryAdapter.items.map { it.name })

        // Setting the selected item runs the bottom bar's listener, which swaps the fragment in
        // frameContainer; idle lets that transaction run.
        home.binding.bottomNavigationContainer.selectedItemId = R.id.bottomMenuInstalled
        idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frameContainer) is InstalledFragment)
        home.binding.bottomNavigationContainer.selectedItemId = R.id.bottomMenuHome
        idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frameContainer) is HomeFragment)

        // The first back press only shows the please-click toast, and the second finishes the
        // activity.
        home.onBackPressed()
        assertEquals(home.getString(R.string.please_click), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)

        // the saved splash_ad setting is on: the StartApp splash shows the custom screen
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // This second start reads the splash_ad setting the first run saved, so the splash ad is
        // shown with activity_splash as its custom screen.
        assertEquals(R.layout.activity_splash, StartAppAd.lastSplash!!.getCustomScreen())
    }

    @Test fun failedSplashToastsAndOffersRetryWhoseExitFinishesAndWhoseRetryReachesHome() {
        // While the server refuses, the splash fails and offers RetryDialog.
        server.refusing = true
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        retryButton(first, R.id.btnExit).performClick()
        assertTrue(first.isFinishing)

        // A new splash, still refused, shows the connection toast and offers retry again.
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val retry = retryButton(second, R.id.btnRetry)
        assertEquals(second.getString(R.string.mohon_cek_koneksi), ShadowToast.getTextOfLatestToast())
        // Requests are allowed again before the click, so the retry succeeds and starts Home.
        server.refusing = false
        retry.performClick()
        assertEquals(HomeActivity::class.java.name, nextStarted(second).component!!.className)
    }

    @Test fun categoryTapListsItsHeroesSearchNarrowsAndAHeroTapListsItsSkins() {
        val tab = homeTab(startHome())
        waitFor("categories") { tab.categoryAdapter.items.isNotEmpty() }
        // Tapping the first category starts HeroListActivity with the category as a parcelable
        // extra.
        clickRow(tab.requireView().findViewById(R.id.rvCategory), 0) // Fighter
        val intent = nextStarted(tab.requireActivity())
        assertEquals(1, intent.getParcelableExtra<Category>("category")!!.idCategory)

        // with an interstitial loaded, the hero list opens behind it (interstisial_hero_list is on)
        val prefs = GlobalContext.get().get<PrefManager>()
        // Saved before the load call, which receives the same PrefManager.
        prefs.saveAdStatus(prefs.savedAdStatus() + AdStatus(name = "interstisial_download", isEnabled = true))
        AdsLoader.load(tab.requireContext(), tab.requireActivity(), AdRequest.Builder().build(), prefs)
        val heroList = Robolectric.buildActivity(HeroListActivity::class.java, intent).setup().get()
        // Opening the hero list shows the loaded interstitial and empties primaryAd, so the slot
        // is null and a dialog is showing.
        assertNull(AdsLoader.primaryAd)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        waitFor("heroes") { heroList.heroAdapter.itemCount == 2 }
        assertEquals(listOf("Aldo", "Bara"), heroList.heroAdapter.items.map { (it as Heroes).name })
        assertEquals("Fighter", heroList.binding.tvRole.text.toString())

        // The search ignores case: bAr keeps one hero, and the empty query restores both.
        heroList.binding.search.setQuery("bAr", false)
        assertEquals(listOf("Bara"), heroList.heroAdapter.items.map { (it as Heroes).name })
        heroList.binding.search.setQuery("", false)
        assertEquals(2, heroList.heroAdapter.itemCount)

        clickRow(heroList.binding.rvHeros, 0) // Aldo
        // The hero tap logs an analytics event, starting with event and the hero's name, under the
        // FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event Aldo") })
        val skins = skinList(nextStarted(heroList))
        assertEquals(listOf("Aldo Naga", "Aldo Samurai"), skins.skinAdapter.items.map { (it as Skins).name })
        // Tapping the second skin opens DownloadFragment under the tag download once the looper
        // idles.
        clickRow(skins.findViewById(R.id.rvSkins), 1)
        idle()
        assertTrue(skins.supportFragmentManager.findFragmentByTag("download") is DownloadFragment)

        heroList.binding.ivBack.performClick()
        assertTrue(heroList.isFinishing)
    }

    @Test fun packHeroSkinsAreStoredAndListedOnInstalledAndEmptyOrFailedListsShowAnAnimation() {
        val home = startHome()
        // Category 10 is marked additional, so the title shows the additional-pack string instead
        // of the category name.
        val pack = heroList(Category(10, "Pack Tambahan", "", true))
        waitFor("pack heroes") { pack.heroAdapter.itemCount == 2 }
        assertEquals(pack.getString(R.string.additional_pack), pack.binding.tvRole.text.toString())
        clickRow(pack.binding.rvHeros, 0) // Gita, an additional hero
        val skins = skinList(nextStarted(pack))
        assertEquals(listOf("Gita Petir"), skins.skinAdapter.items.map { (it as Skins).name })

        home.binding.bottomNavigationContainer.selectedItemId = R.id.bottomMenuInstalled
        idle()
        val installed = home.supportFragmentManager.findFragmentById(R.id.frameContainer) as InstalledFragment
        // The installed tab lists the pack skin that opening its skin list stored.
        waitFor("installed skins") { installed.skinAdapter.itemCount == 1 }
        assertEquals("Gita Petir", (installed.skinAdapter.items[0] as Skins).name)

        // Category 99 has no heroes on the server, so the empty animation shows and the list is
        // hidden.
        val empty = heroList(Category(99, "Kosong", "", false))
        waitFor("empty animation") { empty.binding.lootieEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.binding.rvHeros.visibility)

        // Clearing serverUp keeps tearDown from stopping the server again; with the server down,
        // the Tank list fails and shows the same animation with the shimmer hidden.
        server.stop()
        serverUp = false
        val failed = heroList(Category(3, "Tank", "", false))
        waitFor("error animation") { failed.binding.lootieEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, failed.binding.mShimmerViewContainer.visibility)
    }

    @Test fun aRecycledEndorseRowShowsEachItemAsItsOwn() {
        val list = heroList(Category(1, "Fighter", "", false))
        // Built directly over the hero list activity, so rows can be bound by hand.
        val adapter = FeedAdapter(list, GlobalContext.get().get())
        adapter.items = mutableListOf(EndorseData(isVisible = false),
            EndorseData(isVisible = true, youtubeUrl = "https://youtu.be/abc", packageName = "com.example.game"),
            EndorseData(isVisible = true, youtubeUrl = ""))
        // View type 4 makes an EndorseViewHolder; one holder is bound to each position in turn, as
        // recycling would do.
        val holder = adapter.onCreateViewHolder(list.binding.rvHeros, 4) as EndorseViewHolder
        fun bind(position: Int) = with(holder.binding) {
            adapter.onBindViewHolder(holder, position)
            listOf(root.visibility, ivPlay.visibility, root.isEnabled, imgBackground.hasOnClickListeners(), btnInstall.text.toString())
        }
        // An item with isVisible false hides the whole row.
        assertEquals(View.GONE, bind(0)[0])
        // Item 2, with an empty video URL and no package: play icon hidden, row disabled, no image
        // click, and the button reads lihat.
        assertEquals(listOf(View.VISIBLE, View.GONE, false, false, list.getString(R.string.lihat)), bind(2))
        // Item 1, with a video URL and a package: play icon shown, row enabled, image clickable,
        // and the button reads install.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, true, true, list.getString(R.string.install)), bind(1))
        // Binding item 2 again after item 1 must drop the image click that item 1 set, or the
        // recycled row would keep it.
        assertEquals(false, bind(2)[3])
    }

    /** Starts the splash and follows it to Home once the settings are saved. */
    private fun startHome(): HomeActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = nextStarted(splash)
        assertTrue(splash.isFinishing)
        // Home is built from the splash's own intent, so it receives whatever extras the splash
        // set.
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    private fun homeTab(home: HomeActivity) =
        home.supportFragmentManager.findFragmentById(R.id.frameContainer) as HomeFragment

    /**
     * Opens the hero list directly with a category extra, skipping the home tab.
     */
    private fun heroList(category: Category): HeroListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HeroListActivity::class.java)
        return Robolectric.buildActivity(HeroListActivity::class.java, intent.putExtra("category", category)).setup().get()
    }

    private fun skinList(intent: Intent): SkinListActivity {
        assertEquals(SkinListActivity::class.java.name, intent.component!!.className)
        val skins = Robolectric.buildActivity(SkinListActivity::class.java, intent).setup().get()
        // Waits until at least one skin row has loaded.
        waitFor("skins") { skins.skinAdapter.itemCount > 0 }
        return skins
    }

    private fun retryButton(splash: AppCompatActivity, id: Int): View {
        // RetryDialog is looked up by the tag AppUtils.getRetryTag gives for this activity.
        waitFor("retry dialog") { splash.supportFragmentManager.findFragmentByTag(AppUtils.getRetryTag(splash)) != null }
        val dialog = splash.supportFragmentManager.findFragmentByTag(AppUtils.getRetryTag(splash)) as RetryDialog
        return dialog.requireView().findViewById(id)
    }

    private fun nextStarted(activity: android.app.Activity): Intent {
        // peekNextStartedActivity does not consume the intent, so the wait leaves it in place for
        // nextStartedActivity to take.
        waitFor("next activity") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        // The list has no view holders until it is measured and laid out, so it is given a 1080 by
        // 1920 pass first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 15 s, idling the main looper with a 20 ms sleep between checks; on timeout the test
     * fails and names what it was waiting for.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
