/*
 * Exercises IAppRepository and RemoteDataSource from the Koin graph the app's start creates,
 * against a SkinServer whose base URL is passed in the skin.api.url system property. Every call
 * returns a flow. The private extensions block until the first value that is not Loading, with a
 * 20 s timeout, and unwrap its success data. Most tests call splash() first, because later calls
 * send the token it fetches, and without it the server refuses. The server records the token each
 * request carries, and the tests also count requests by that record. Other tests cover the cache
 * policy, the mapping of errors, the feedback post, PrefManager round trips and Room inserts.
 */
package app.repository

import app.data.InsertionAdapter
import app.data.resource.ApiResponse
import app.prefs.PrefManager
import app.remote.RemoteDataSource
import app.remote.getDinToken
import app.service.Event
import entity.CategoryEntity
import heroes.HeroViewModel
import id.lorletia.core.data.source.local.room.SkinsDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.SplashData
import model.SummaryInfo
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import skinserver.SkinServer
import viewmodel.SplashViewModel
import java.io.IOException
import java.net.URL
import java.util.zip.ZipInputStream
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {
    private lateinit var server: SkinServer
    private lateinit var koin: Koin
    /**
     * A getter, so each use resolves the repository from the current Koin graph.
     */
    private val repository get() = koin.get<IAppRepository>()

    @Before
    fun setUp() {
        server = SkinServer().start(0)
        System.setProperty("skin.api.url", server.baseUrl)
        koin = GlobalContext.get() // the graph MyApp started
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("skin.api.url")
    }

    /**
     * The two helpers differ only in the loading marker they skip, ApiResponse.Loading or
     * Event.Loading; either fails with a timeout after 20 s.
     */
    private fun <T> Flow<ApiResponse<T>>.loaded() = runBlocking { withTimeout(20_000) { first { it !is ApiResponse.Loading } } }
    private fun <T> Flow<Event<T>>.settled() = runBlocking { withTimeout(20_000) { first { it !is Event.Loading } } }
    /**
     * The casts turn an Error or Failure into a ClassCastException in the test instead of a silent
     * null.
     */
    private fun <T> Flow<ApiResponse<T>>.rows(): T = (loaded() as ApiResponse.Success).data!!
    private fun <T> Flow<Event<T>>.data(): T = (settled() as Event.Success).data

    /**
     * Goes through SplashViewModel's repository, as the splash screen does; the result holds the
     * token and each settings list.
     */
    private fun splash(): SplashData = koin.get<SplashViewModel>().repository.getSummaryData().data()

    @Test
    fun splashFetchesTheTokenFirstAndEverySetting() {
        // without the token the server refuses
        assertEquals(Event.Idle, repository.getCarousel().settled())
        val data = splash()
        // The token's first row carries the base file URL that archive paths are joined to.
        assertEquals(server.fileUrl, data.token!!.data!![0].baseFileUrl)
        assertEquals(listOf("category", "add_category", "heroes", "add_heroes", "skins", "add_skins", "endorse"),
            data.requestMethods.data!!.map { it.code })
        assertEquals(listOf("splash_ad", "interstisial_hero_list"), data.adStatus.data!!.map { it.name })
        // The second ad setting, interstisial_hero_list, has interval 3.
        assertEquals(3, data.adStatus.data!![1].interval)
        assertEquals(2, data.banner.data!!.size)
        assertEquals("1.0", data.appStatus.data!![0].version)
        // every call after the token sent it
        assertEquals(listOf("", server.token, server.token, server.token, server.token), server.tokensSeen)
    }

    @Test
    fun eachCallReturnsWhatTheServerHoldsForItsInput() {
        // Called only so later calls carry the token; the result is not used.
        splash()
        val heroes = koin.get<HeroViewModel>().repository
        // Hero lists are keyed by category id: 2 gives three heroes and 1 gives two.
        assertEquals(listOf("Citra", "Dewi", "Eka"), heroes.getHeroes(2).rows().map { it.name })
        assertEquals(listOf("Aldo", "Bara"), heroes.getHeroes(1).rows().map { it.name })
        // Id 10 is the additional pack, and every row it returns carries isAdditional true.
        val pack = heroes.getAddHeroes(10).rows()
        assertEquals(listOf("Gita", "Hadi"), pack.map { it.name })
        assertTrue(pack.all { it.isAdditional!! })
        assertEquals(listOf("Fighter", "Mage", "Tank"), repository.getCategory().rows().map { it.name })
        assertEquals(listOf("Pack Tambahan" to true), repository.getAddCategory().rows().map { it.name to it.isAdditional })
        val skins = repository.getSkins(1).rows()
        assertEquals(listOf("Aldo Naga", "Aldo Samurai"), skins.map { it.name })
        // Release, size and relative file URL arrive as the server's plain strings.
        assertEquals(listOf("2024", "1 KB", "skins/aldo-naga.zip"), skins[0].let { listOf(it.release, it.size, it.fileUrl) })
        assertEquals(listOf("skins/hadi-bayangan.zip"), repository.getAddSkins(102).rows().map { it.fileUrl })
        val apps = repository.getEndorse().rows()
        assertEquals(listOf("com.example.sticker", "com.example.wallpaper"), apps.map { it.packageName })
        assertEquals("https://example.com/sticker", apps[0].customTabUrl)
        assertEquals(true, apps[0].isVisible)
        // getEndorse also stores its rows, so the first value of the database flow equals what the
        // server returned.
        assertEquals(apps, runBlocking { repository.getEndorseDb().first() })
        // The add-skins call for 102 stored its row, which the database flow now returns.
        assertEquals(listOf("Hadi Bayangan"), runBlocking { repository.getAllAddSkinsDb().first() }.map { it.name })
        assertEquals(listOf("Dewi Es"), repository.getSkinsHide().data().map { it.name })
        assertEquals(2, repository.getHeroItems().data().size)
        // Keeps the default-downloader codes that have no underscore and are not endorse, which
        // leaves heroes and skins.
        assertEquals(listOf("heroes", "skins"), repository.getRequestMethod().data().filter { it.isDefaultDownloader!! && "_" !in it.code!! && it.code != "endorse" }.map { it.code })
        assertEquals(listOf(false, false), repository.getAdStatus().data().map { it.isMultipleLoad })
        assertEquals(false, repository.getAppStatus().data()[0].isServerDown)
        assertEquals(2, repository.getCarousel().data().size)
    }

    @Test
    fun cachedListsFollowTheFetchPolicy() {
        splash()
        val prefs = koin.get<PrefManager>()
        // A call's request count is how much tokensSeen grew while it ran.
        fun asks(call: () -> Unit) = server.tokensSeen.size.also { call() }.let { server.tokensSeen.size - it }
        // no stored policy: every call fetches, with one request
        assertEquals(1, asks { repository.getCategory().rows() })
        // A second call fetches again: with no saved policy the cache is skipped, even though the
        // first call filled it.
        assertEquals(1, asks { repository.getCategory().rows() })
        // flag false with rows cached: served from the cache, the server is not asked
        prefs.saveRequestMethods(listOf(SummaryInfo(1, "category", false), SummaryInfo(3, "heroes", false)))
        // Served from the rows the earlier fetches cached: three categories and no request.
        assertEquals(0, asks { assertEquals(3, repository.getCategory().rows().size) })
        // flag false but nothing cached for this category: fetch
        assertEquals(1, asks { assertEquals(listOf("Fajar"), repository.getHeroes(3).rows().map { it.name }) })
        // flag true: fetch again
        prefs.saveRequestMethods(listOf(SummaryInfo(1, "category", true)))
        // With the flag true the request goes out again, even though rows are cached.
        assertEquals(1, asks { repository.getCategory().rows() })
    }

    @Test
    fun refusedOrDownServerGivesErrors() {
        // A refusing server maps to Event.IsError, not to Failure.
        server.refusing = true
        assertEquals(Event.IsError, repository.getSummaryData().settled())
        server.refusing = false
        splash()
        // A stopped server fails the connection: events settle as Failure, ApiResponse as Error,
        // and the feedback post fails the same way.
        server.stop()
        assertTrue(repository.getSummaryData().settled() is Event.Failure)
        assertTrue(repository.getCategory().loaded() is ApiResponse.Error)
        assertTrue(repository.saveFavorites(hashMapOf("name" to "Budi")).settled() is Event.Failure)
    }

    @Test
    fun anIoErrorWithoutAMessageIsStillAFailure() {
        // override = true lets this module replace the existing client definition; the interceptor
        // throws an IOException whose message is null, and every call below must still settle as
        // Failure.
        koin.loadModules(listOf(module(override = true) { single { OkHttpClient.Builder().addInterceptor { throw IOException() }.build() } }))
        val remote = koin.get<RemoteDataSource>()
        listOf(remote.getSummaryData(), remote.getDataContentAdvance("category"), remote.getEndorse(), remote.getCarousel(),
            remote.getRequestMethod(), remote.getAdStatus(), remote.getAppStatus(), remote.getSkinsIsHide(), remote.getHeroItems())
            .forEach { assertTrue(it.settled() is Event.Failure) }
    }

    @Test
    fun aCallStartedWhenTheTokenArrivesAlreadySendsIt() {
        val remote = koin.get<RemoteDataSource>()
        var next: Event<*>? = null
        // getDinToken emits into this collector; on Success a category call runs at once, inside
        // the collection.
        runBlocking { remote.getDinToken(FlowCollector { if (it is Event.Success) next = remote.getDataContentAdvance("category").first() }) }
        assertTrue(next is Event.Success)
        // Only the category call is recorded, and it already carried the new token.
        assertEquals(listOf(server.token), server.tokensSeen)
    }

    @Test
    fun feedbackFormReachesTheServer() {
        splash()
        val sent = repository.saveFavorites(hashMapOf("name" to "Budi", "message" to "Skin bagus"))
        // Success(true) once the server accepted the form; the server keeps every map it receives.
        assertEquals(Event.Success(true), sent.settled())
        assertEquals(listOf(mapOf("name" to "Budi", "message" to "Skin bagus")), server.feedback)
    }

    @Test
    fun prefManagerSavesAreReadBackWhereTheCodeReadsThem() {
        val data = splash()
        val prefs = koin.get<PrefManager>()
        assertEquals("", prefs.storageUrl())
        prefs.saveStorageUrl(data.token!!.data!![0])
        prefs.saveAdStatus(data.adStatus.data!!)
        prefs.saveBanners(data.banner.data!!)
        prefs.setDownloadCount(4)
        assertEquals(server.fileUrl, prefs.storageUrl())
        assertEquals(data.adStatus.data, prefs.savedAdStatus())
        // The saved URL works as the archive base: joined to the relative path, it opens a zip
        // with a folder entry and two files.
        val zip = ZipInputStream(URL(prefs.storageUrl() + "skins/aldo-naga.zip").openStream())
        // nextEntry returns null after the last entry, which ends generateSequence.
        assertEquals(listOf("aldo-naga/", "aldo-naga/readme.txt", "aldo-naga/skin.bin"), generateSequence { zip.nextEntry?.name }.toList())
        assertEquals(data.banner.data, prefs.savedBanners())
        // The default of 1 makes the check fail if setDownloadCount had not written the key.
        assertEquals(4, prefs.sharedPreferences.getInt("spCountDownloadSkins", 1))
        // The put through editor() is committed by apply() on the editor property, so both must
        // reach the same editor for the value to read back.
        prefs.editor().putString("spPackageNameMl", "com.example.game")
        prefs.editor.apply()
        assertEquals("com.example.game", prefs.sharedPreferences.getString("spPackageNameMl", null))
    }

    @Test
    fun insertionAdapterWritesRowsThroughRoom() {
        val db = koin.get<SkinsDatabase>()
        val adapter = object : InsertionAdapter<CategoryEntity>(db) {
            // INSERT OR REPLACE makes a second row with id 1 replace the first instead of failing.
            override fun createQuery() = "INSERT OR REPLACE INTO `categoryEntities` (`idCategory`,`name`,`imageUrl`) VALUES (?,?,?)"
            override fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, entity: CategoryEntity) {
                statement.bindLong(1, entity.idCategory!!.toLong())
                statement.bindString(2, entity.name!!)
                statement.bindString(3, entity.imageUrl!!)
            }
        }
        // Joined before the read, so both writes are done when the flow is queried.
        thread {
            adapter.insertAll(listOf(CategoryEntity(1, "A", "a.png"), CategoryEntity(2, "B", "b.png")))
            adapter.insert(CategoryEntity(1, "C", "c.png"))
        }.join()
        // Row 2 is unchanged, and row 1 now holds the values of the later insert.
        assertEquals(listOf(CategoryEntity(2, "B", "b.png"), CategoryEntity(1, "C", "c.png")),
            runBlocking { db.getSkinDao().getCategory().first() })
    }
}
