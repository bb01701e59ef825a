/*
 * Serves app content by pairing a remote source with a local database for most lists, and passes
 * the other calls straight through. Each cached list builds an anonymous NetworkBoundResource with
 * four hooks: createCall asks remoteDataSource, saveCallResult casts the raw result and inserts
 * entity rows through localDataSource.dao, loadFromDB maps observed rows back to models, and
 * shouldFetch reads a JSON list of SummaryInfo stored under "PREF_REQUEST_METHOD". Each
 * shouldFetch matches the same code string that its createCall passes to getDataContentAdvance.
 * Endorse is the exception, with its own remote call. Carousel, status, summary, hidden skins,
 * hero items and favorites come only from the remote source as Event flows.
 */
package app.repository

import app.local.LocalSkinSource
import endorse.EndorseEntity
import entity.AddCategoryEntity
import entity.AddHeroesEntity
import entity.AddSkinsEntity
import entity.CategoryEntity
import entity.HeroesEntity
import entity.SkinsEntity
import app.model.Carousel
import app.model.Category
import app.model.Heroes
import app.model.Skins
import content.AdStatus
import endorse.EndorseData
import entity.HeroItem
import model.SplashData
import model.SummaryInfo
import model.SummaryModel
import app.prefs.EntityMapper
import app.prefs.PrefManager
import app.remote.RemoteDataSource
import app.response.DataContentResponse
import app.response.DataIncomeResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.data.resource.ApiResponse
import app.data.resource.NetworkBoundResource
import app.service.Event

/**
 * The three dependencies are shared by every resource object the repository creates. The
 * preference store is read again on each shouldFetch call, so a changed request-method list
 * applies to later checks without rebuilding the repository.
 */
class AppRepository(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalSkinSource,
    private val prefManager: PrefManager
) : IAppRepository {

    /**
     * Endorse entries use their own remote call instead of getDataContentAdvance. Cached rows are
     * turned into EndorseData by the EntityMapper extension toEndorseData.
     */
    override fun getEndorse(): Flow<ApiResponse<List<EndorseData>>> {
        return object : NetworkBoundResource<List<EndorseData>, List<EndorseEntity>>() {
            override suspend fun createCall(): Any {
                return remoteDataSource.getEndorse()
            }

            override fun loadFromDB(): Flow<List<EndorseData>> {
                return localDataSource.dao.observeEndorses().map { entities: List<EndorseEntity> ->
                    with(EntityMapper) { entities.toEndorseData() }
                }
            }

            /**
             * data must be the list that createCall returns. Only entries whose type equals
             * EntityMapper.TYPE_ENDORSE become rows, so a response with no such entries inserts an
             * empty list. The twelve constructor arguments are positional and must stay in this
             * order to match EndorseEntity.
             */
            override suspend fun saveCallResult(data: Any?) {
                localDataSource.dao.insertEndorses(
                    (data as List<DataIncomeResponse>).filter { it.type == EntityMapper.TYPE_ENDORSE }
                        .map {
                            EndorseEntity(
                                it.id_endorse, it.name, it.title, it.is_enable, it.is_multiple_load, it.description,
                                it.showing_index, it.package_app, it.image_url, it.youtube_url, it.activity_url, it.web_url
                            )
                        })
            }

            // Fetches unless the stored request method for this key disables it and cached data exists
            override fun shouldFetch(data: List<EndorseData>?): Boolean {
                // A new Gson parses the stored list on every call. When the preference is unset,
                // the default empty string parses to nothing, obj stays null and the method falls
                // through to true.
                val gson = Gson()
                val json = prefManager.sharedPreferences.getString("PREF_REQUEST_METHOD", "")
                val obj: List<SummaryInfo>? =
                    gson.fromJson(json, object : TypeToken<List<SummaryInfo?>?>() {}.type)
                // The return inside forEach leaves shouldFetch itself, so only the first entry
                // whose code is "endorse" decides and later entries with that code are never read.
                // For example, a false flag with three cached rows gives false and the cache is
                // used, while a false flag with null or empty data gives true.
                obj?.forEach { e: SummaryInfo ->
                    if (e.code == "endorse") {
                        // The matched entry's isDefaultDownloader must be non-null, because !!
                        // throws on null before any decision is made.
                        val enabled = e.isDefaultDownloader!!
                        return if (enabled) {
                            true
                        } else {
                            !(data != null && data.isNotEmpty())
                        }
                    }
                }
                // No matching entry, or no parsed list, means fetch.
                return true
            }
        }.flow
    }

    /**
     * Categories here use "add_category" both as the request key and as the request-method code.
     */
    override fun getAddCategory(): Flow<ApiResponse<List<Category>>> {
        return object : NetworkBoundResource<List<Category>, List<AddCategoryEntity>>() {
            override suspend fun createCall(): Any {
                return remoteDataSource.getDataContentAdvance(
                    "add_category"
                )
            }

            /**
             * Every cached row is mapped with a trailing true, which the getCategory mapping
             * leaves out, so the two category lists differ in that field.
             */
            override fun loadFromDB(): Flow<List<Category>> {
                return localDataSource.dao.observeAddCategories().map { entities: List<AddCategoryEntity> ->
                    entities.map { Category(it.idCategory, it.name, it.imageUrl, true) }
                }
            }

            /**
             * Only id_category, name and image_url are kept, and any other response fields are
             * dropped before the insert.
             */
            override suspend fun saveCallResult(data: Any?) {
                localDataSource.dao.insertAddCategories(
                    (data as List<DataContentResponse>)
                        .map { AddCategoryEntity(it.id_category, it.name, it.image_url) })
            }

            // Fetches unless the stored request method for this key disables it and cached data exists
            override fun shouldFetch(data: List<Category>?): Boolean {
                val gson = Gson()
                val json = prefManager.sharedPreferences.getString("PREF_REQUEST_METHOD", "")
                val obj: List<SummaryInfo>? =
                    gson.fromJson(json, object : TypeToken<List<SummaryInfo?>?>() {}.type)
                // The same first-match rule applies here: a true flag always fetches, and a false
                // flag fetches only when data is null or empty.
                obj?.forEach { e: SummaryInfo ->
                    if (e.code == "add_category") {
                        val enabled = e.isDefaultDownloader!!
                        return if (enabled) {
                            true
                        } else {
                            !(data != null && data.isNotEmpty())
                        }
                    }
                }
                return true
            }
        }.flow
    }

    /**
     * The cache is read per idHeroes, so each hero decides fetching on its own rows. A hero with
     * no cached rows fetches even when the "add_skins" flag is false.
     */
    override fun getAddSkins(idHeroes: Int): Flow<ApiResponse<List<Skins>>> {
        // The middle argument is fixed at 0 and idHeroes goes third, whereas getHeroes and
        // getAddHeroes pass idCategory second with no third value.
        return object : NetworkBoundResource<List<Skins>, List<AddSkinsEntity>>() {
            override suspend fun createCall(): Any {
                return remoteDataSource.getDataContentAdvance(
                    "add_skins",
                    0,
                    idHeroes
                )
            }

            override fun loadFromDB(): Flow<List<Skins>> {
                // Only rows for this idHeroes are observed, and EntityMapper.toSkins converts
                // them. getAllAddSkinsDb reads add-skin rows for every hero instead.
                return localDataSource.dao.observeAddSkinsByHero(idHeroes)
                    .map { entities: List<AddSkinsEntity> -> with(EntityMapper) { entities.toSkins() } }
            }

            /**
             * Each response item becomes one AddSkinsEntity with eight positional fields. Its
             * id_heroes comes from the response item itself, not from the idHeroes argument.
             */
            override suspend fun saveCallResult(data: Any?) {
                localDataSource.dao.insertAddSkins((data as List<DataContentResponse>)
                    .map {
                        AddSkinsEntity(
                            it.id_script, it.id_heroes, it.name, it.image_url,
                            it.release, it.size, it.file_url, it.youtube_url
                        )
                    })
            }

            // Fetches unless the stored request method for this key disables it and cached data exists
            override fun shouldFetch(data: List<Skins>?): Boolean {
                val gson = Gson()
                val json = prefManager.sharedPreferences.getString("PREF_REQUEST_METHOD", "")
                val obj: List<SummaryInfo>? =
                    gson.fromJson(json, object : TypeToken<List<SummaryInfo?>?>() {}.type)
                obj?.forEach { e: SummaryInfo ->
                    if (e.code == "add_skins") {
                        val enabled = e.isDefaultDownloader!!
                        return if (enabled) {
                            true
                        } else {
                            !(data != null && data.isNotEmpty())
                        }
                    }
                }
                return true
            }
        }.flow
    }

    /**
     * These skins are read and written under the "skins" key. They carry an explicit false as
     * their last field in both the entity and the model.
     */
    override fun getSkins(idHeroes: Int): Flow<ApiResponse<List<Skins>>> {
        return object : NetworkBoundResource<List<Skins>, List<SkinsEntity>>() {
            override suspend fun createCall(): Any {
                return remoteDataSource.getDataContentAdvance(
                    "skins",
                    0,
                    idHeroes
                )
            }

            override fun loadFromDB(): Flow<List<Skins>> {
                return localDataSource.dao.observeSkinsByHero(
                    idHeroes
                )
                    .map { entities: List<SkinsEntity> ->
                        entities.map {
                            // The last field is always set to false here, whatever the stored row
                            // holds, so that entity column's value is not carried into Skins.
                            Skins(
                                it.idScript, it.idHeroes, it.name, it.imageUrl,
                                it.release, it.size, it.fileUrl, it.youtubeUrl, false
                            )
                        }
                    }
            }

            override suspend fun saveCallResult(data: Any?) {
                localDataSource.dao.insertSkins((data as List<DataContentResponse>)
                    .map {
                        SkinsEntity(
                            it.id_script, it.id_heroes, it.name, it.image_url,
                            it.release, it.size, it.file_url, it.youtube_url, false
                        )
                    })
            }

            // Fetches unless the stored request method for this key disables it and cached data exists
            override fun shouldFetch(data: List<Skins>?): Boolean {
                val gson = Gson()
                val json = prefManager.sharedPreferences.getString("PREF_REQUEST_METHOD", "")
                val obj: List<SummaryInfo>? =
                    gson.fromJson(json, object : TypeToken<List<SummaryInfo?>?>() {}.type)
                // "skins" entries are checked separately from "add_skins" entries, so each list
                // follows its own flag.
                obj?.forEach { e: SummaryInfo ->
                    if (e.code == "skins") {
                        val enabled = e.isDefaultDownloader!!
                        return if (enabled) {
                            true
                        } else {
                            !(data != null && data.isNotEmpty())
                        }
                    }
                }
                return true
            }
        }.flow
    }

    /**
     * Heroes are requested per category by passing idCategory as the second argument with the
     * "heroes" key. Only cached rows for that category are observed.
     */
    override fun getHeroes(idCategory: Int): Flow<ApiResponse<List<Heroes>>> {
        return object : NetworkBoundResource<List<Heroes>, List<HeroesEntity>>() {
            override suspend fun createCall(): Any {
                return remoteDataSource.getDataContentAdvance(
                    "heroes",
                    idCategory
                )
            }

            override fun loadFromDB(): Flow<List<Heroes>> {
                return localDataSource.dao.observeHeroesByCategory(
                    idCategory
                )
                    .map { entities: List<HeroesEntity> ->
                        entities.map { Heroes(it.idHeroes, it.idCategory, it.name, it.imageUrl) }
                    }
            }

            override suspend fun saveCallResult(data: Any?) {
                // Each row takes id_category from the response, not from idCategory. Rows whose
                // category differs from the argument are stored but not returned by this
                // resource's loadFromDB.
                localDataSource.dao.insertHeroes((data as List<DataContentResponse>)
                    .map { HeroesEntity(it.id_heroes, it.id_category, it.name, it.image_url) })
            }

            // Fetches unless the stored request method for this key disables it and cached data exists
            override fun shouldFetch(data: List<Heroes>?): Boolean {
                val gson = Gson()
                val json = prefManager.sharedPreferences.getString("PREF_REQUEST_METHOD", "")
                val obj: List<SummaryInfo>? =
                    gson.fromJson(json, object : TypeToken<List<SummaryInfo?>?>() {}.type)
                obj?.forEach { e: SummaryInfo ->
                    if (e.code == "heroes") {
                        val enabled = e.isDefaultDownloader!!
                        return if (enabled) {
                            true
                        } else {
                            !(data != null && data.isNotEmpty())
                        }
                    }
                }
                return true
            }
        }.flow
    }

    /**
     * This is built like getHeroes, but with the "add_heroes" key and a separate entity type, and
     * its models carry a trailing true.
     */
    override fun getAddHeroes(idCategory: Int): Flow<ApiResponse<List<Heroes>>> {
        return object : NetworkBoundResource<List<Heroes>, List<AddHeroesEntity>>() {
            override suspend fun createCall(): Any {
                return remoteDataSource.getDataContentAdvance(
                    "add_heroes",
                    idCategory
                )
            }

            override fun loadFromDB(): Flow<List<Heroes>> {
                return localDataSource.dao.observeAddHeroesByCategory(idCategory)
                    .map { entities: List<AddHeroesEntity> ->
                        entities.map {
                            Heroes(it.idHeroes, it.idCategory, it.name, it.imageUrl, true)
                        }
                    }
            }

            override suspend fun saveCallResult(data: Any?) {
                localDataSource.dao.insertAddHeroes(
                    (data as List<DataContentResponse>).map {
                        AddHeroesEntity(it.id_heroes, it.id_category, it.name, it.image_url)
                    }
                )
            }

            // Fetches unless the stored request method for this key disables it and cached data exists
            override fun shouldFetch(data: List<Heroes>?): Boolean {
                val gson = Gson()
                val json = prefManager.sharedPreferences.getString("PREF_REQUEST_METHOD", "")
                val obj: List<SummaryInfo>? =
                    gson.fromJson(json, object : TypeToken<List<SummaryInfo?>?>() {}.type)
                // Here the elements are typed nullable and unwrapped with e!!, so a null element
                // reached before a match throws instead of being skipped.
                obj?.forEach { e: SummaryInfo? ->
                    if (e!!.code == "add_heroes") {
                        val enabled = e.isDefaultDownloader!!
                        return if (enabled) {
                            true
                        } else {
                            !(data != null && data.isNotEmpty())
                        }
                    }
                }
                return true
            }
        }.flow
    }

    /**
     * The carousel has no local cache, and the remote flow's Event values are returned as they
     * arrive.
     */
    override fun getCarousel(): Flow<Event<List<Carousel>>> = remoteDataSource.getCarousel()

    /**
     * Category rows are read through dao.getCategory instead of an observe method, and no id
     * argument narrows them.
     */
    override fun getCategory(): Flow<ApiResponse<List<Category>>> {
        return object : NetworkBoundResource<List<Category>, List<CategoryEntity>>() {
            override suspend fun createCall(): Any {
                return remoteDataSource.getDataContentAdvance(
                    "category"
                )
            }

            override fun loadFromDB(): Flow<List<Category>> {
                return localDataSource.dao.getCategory()
                    .map { entities: List<CategoryEntity> ->
                        entities.map { Category(it.idCategory, it.name, it.imageUrl) }
                    }
            }

            override suspend fun saveCallResult(data: Any?) {
                localDataSource.dao.insertCategories((data as List<DataContentResponse>)
                    .map { CategoryEntity(it.id_category, it.name, it.image_url) })
            }

            // Fetches unless the stored request method for this key disables it and cached data exists
            override fun shouldFetch(data: List<Category>?): Boolean {
                val gson = Gson()
                val json = prefManager.sharedPreferences.getString("PREF_REQUEST_METHOD", "")
                val obj: List<SummaryInfo>? =
                    gson.fromJson(json, object : TypeToken<List<SummaryInfo?>?>() {}.type)
                obj?.forEach { e: SummaryInfo ->
                    if (e.code == "category") {
                        val enabled = e.isDefaultDownloader!!
                        return if (enabled) {
                            true
                        } else {
                            !(data != null && data.isNotEmpty())
                        }
                    }
                }
                return true
            }
        }.flow
    }

    /**
     * Nothing in this class writes "PREF_REQUEST_METHOD"; the shouldFetch checks only read it.
     * This method just returns the remote request-method list.
     */
    override fun getRequestMethod(): Flow<Event<List<SummaryInfo>>> {
        return remoteDataSource.getRequestMethod()
    }

    /**
     * This reads only cached endorse rows, with the same mapping as getEndorse's loadFromDB, and
     * never starts a network call.
     */
    override fun getEndorseDb(): Flow<List<EndorseData>> = localDataSource.dao.observeEndorses().map { entities: List<EndorseEntity> ->
            with(EntityMapper) { entities.toEndorseData() }
        }

    /**
     * Ad status, app status, summary data, hidden skins and hero items are all remote-only calls
     * returned as Event flows, with no database step.
     */
    override fun getAdStatus(): Flow<Event<List<AdStatus>>> =
        remoteDataSource.getAdStatus()

    override fun getAppStatus(): Flow<Event<List<SummaryModel>>> =
        remoteDataSource.getAppStatus()

    override fun getSummaryData(): Flow<Event<SplashData>> = remoteDataSource.getSummaryData()

    override fun getSkinsHide(): Flow<Event<List<Skins>>> = remoteDataSource.getSkinsIsHide()

    override fun getHeroItems(): Flow<Event<List<HeroItem>>> = remoteDataSource.getHeroItems()

    /**
     * Unlike getAddSkins, this observes add-skin rows for every hero and never fetches.
     */
    override fun getAllAddSkinsDb(): Flow<List<Skins>> =
        localDataSource.dao.observeAddSkins().map { entities: List<AddSkinsEntity> ->
            with(EntityMapper) { entities.toSkins() }
        }

    /**
     * The map is forwarded unchanged to
     * remoteDataSource.
     */
    override fun saveFavorites(skinsToSave: HashMap<String, Any>): Flow<Event<Boolean>> {
        return remoteDataSource.saveFavorites(skinsToSave)
    }
}
