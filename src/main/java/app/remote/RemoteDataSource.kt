/*
 * Wraps ApiService calls as cold flows of Event values, each run on Dispatchers.IO. Every request
 * sends the shared token field, including those made by the Fetch classes, which get this
 * instance. Single fetches go through the events helper. getSummaryData runs five fetches in a
 * fixed order and combines their results into one SplashData. Non-success responses are reported
 * as Idle, and IOExceptions are reported as Failure.
 */
package app.remote

import app.api.ApiService
import app.service.Event
import retrofit2.Response
import app.data.DinToken
import app.model.Carousel
import app.model.Skins
import app.response.ListDataContentResponse
import content.AdStatus
import entity.HeroItem
import kotlinx.coroutines.flow.FlowCollector
import model.SplashData
import model.SummaryInfo
import model.SummaryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.IOException

class RemoteDataSource(internal val apiService: ApiService) {
    /**
     * Every request in this class and in the Fetch classes reads this token, and it must be
     * non-null whenever any of them runs.
     */
    internal var token: String? = ""

    // Unknown actions fall back to the category list.
    private suspend fun dispatch(
        action: String,
        idCategory: Int?,
        idHeroes: Int?
    ): Response<ListDataContentResponse> = when (action) {
        "category" -> apiService.getCategory(token!!)
        "heroes" -> apiService.getHeroes(token!!, idCategory!!)
        "skins" -> apiService.getSkins(token!!, idHeroes!!)
        "add_category" -> apiService.addCategory(token!!)
        "add_heroes" -> apiService.addHeroes(token!!, idCategory!!)
        "add_skins" -> apiService.addSkins(token!!, idHeroes!!)
        else -> apiService.getCategory(token!!)
    }

    /**
     * idCategory must be non-null for heroes and add_heroes, idHeroes for skins and add_skins;
     * other actions ignore them.
     */
    fun getDataContentAdvance(
        action: String,
        idCategory: Int? = 0,
        idHeroes: Int? = 0
    ): Flow<Event<*>> = flow {
        try {
            // The action string picks the endpoint. For example, "skins" with idHeroes 5 calls
            // getSkins(token, 5). A null id for an action that needs one throws
            // NullPointerException, which the IOException handler does not catch.
            val response = dispatch(action, idCategory, idHeroes)
            if (response.isSuccessful) {
                // A successful response is taken to have a body. The raw data is emitted without
                // going through EntityMapper.
                val data = response.body()!!.data
                emit(Event.Success(data))
            } else {
                emit(Event.Idle)
            }
        } catch (e: IOException) {
            emit(Event.Failure(e.message.toString()))
        }
    }.flowOn(Dispatchers.IO)

    fun getEndorse(): Flow<Event<*>> = events<Any?> { getEndorse(it) }

    /**
     * Each collection creates a new FetchCarousel bound to this source.
     */
    fun getCarousel(): Flow<Event<List<Carousel>>> = events { FetchCarousel(this@RemoteDataSource)(it) }

    fun getRequestMethod(): Flow<Event<List<SummaryInfo>>> = events { getRequestMethod(it) }

    fun getAdStatus(): Flow<Event<List<AdStatus>>> = events { FetchAdsAdmob(this@RemoteDataSource)(it) }

    fun getAppStatus(): Flow<Event<List<SummaryModel>>> = events { FetchAppStatus(this@RemoteDataSource)(it) }

    fun getSkinsIsHide(): Flow<Event<List<Skins>>> = events { getSkinsIsHide(it) }

    fun getHeroItems(): Flow<Event<List<HeroItem>>> = events { getUrlTutorial(it) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> events(call: suspend (FlowCollector<Event<*>>) -> Unit): Flow<Event<T>> =
        (flow<Event<*>> { call(this) } as Flow<Event<T>>).flowOn(Dispatchers.IO)

    /**
     * The splash settings: the token first (every later call sends it), then the request methods,
     * the ad settings, the carousel and the app status. The first call that fails ends it with
     * that Failure; one the server refuses ends it with IsError.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSummaryData(): Flow<Event<SplashData>> = flow {
        // Loading is emitted once for the whole sequence, because the collector at the per-call
        // step drops each call's own Loading.
        emit(Event.Loading)
        val calls = listOf<suspend (FlowCollector<Event<*>>) -> Unit>(
            { getDinToken(it) },
            { getRequestMethod(it) },
            { FetchAdsAdmob(this@RemoteDataSource)(it) },
            { FetchCarousel(this@RemoteDataSource)(it) },
            { FetchAppStatus(this@RemoteDataSource)(it) }
        )
        // Results are stored by call position: 0 holds the token, 1 the request methods, 2 the ad
        // settings, 3 the carousel and 4 the app status.
        val results = ArrayList<Any?>()
        for (call in calls) {
            // If a call emits nothing besides Loading, this Idle stays in place and the sequence
            // ends with IsError.
            var outcome: Event<*> = Event.Idle
            // The last non-Loading event wins. For example, a call that emits Loading and then
            // Success(list) leaves outcome set to Success(list).
            call(FlowCollector { if (it !is Event.Loading) outcome = it })
            // Returning from the flow stops the loop. If the ad settings call fails, the carousel
            // and app status are never requested.
            when (val result = outcome) {
                is Event.Success -> results.add(result.data)
                is Event.Failure -> return@flow emit(result)
                else -> return@flow emit(Event.IsError)
            }
        }
        // The token comes last in SplashData although it is fetched first. Because every Part
        // wraps a list, the token is wrapped in a one-element list.
        emit(
            Event.Success(
                SplashData(
                    SplashData.Part(results[1] as List<SummaryInfo>),
                    SplashData.Part(results[2] as List<AdStatus>),
                    SplashData.Part(results[3] as List<Carousel>),
                    SplashData.Part(results[4] as List<SummaryModel>),
                    SplashData.Part(listOf(results[0] as DinToken))
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Posts the feedback form: Loading, then Success(true) when the server takes it, Idle when it
     * refuses, Failure when the request cannot be made.
     */
    fun saveFavorites(form: HashMap<String, Any>): Flow<Event<Boolean>> = flow {
        emit(Event.Loading)
        try {
            val response = apiService.saveFavorites(token!!, form)
            // The response body is never read; only the HTTP status decides between Success(true)
            // and Idle.
            emit(if (response.isSuccessful) Event.Success(true) else Event.Idle)
        } catch (e: IOException) {
            emit(Event.Failure(e.message.toString()))
        }
    }.flowOn(Dispatchers.IO)
}
