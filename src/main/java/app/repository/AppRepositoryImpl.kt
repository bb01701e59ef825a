/*
 * Adapts an IAppRepository to the AppRepository2 contract by pure delegation. Every override
 * forwards to the same-named method with the same arguments and returns that Flow as is. It adds
 * no mapping, caching, threading or error handling. Any behaviour, such as where data comes from,
 * when the Flow emits, or how failures become ApiResponse or Event values, lives entirely in the
 * injected IAppRepository implementation. Because the class keeps no state of its own, the order
 * of calls to it does not matter beyond what the delegate requires.
 */
package app.repository

import content.AdStatus
import app.model.Carousel
import app.model.Category
import endorse.EndorseData
import app.model.Heroes
import entity.HeroItem
import app.model.Skins
import model.SplashData
import model.SummaryInfo
import model.SummaryModel
import app.service.Event
import app.data.resource.ApiResponse
import kotlinx.coroutines.flow.Flow

/**
 * The constructor-injected delegate is the only field, and every method depends on it.
 */
class AppRepositoryImpl(private val iAppRepository: IAppRepository) : AppRepository2 {
    override fun getEndorse(): Flow<ApiResponse<List<EndorseData>>> = iAppRepository.getEndorse()
    override fun getAddCategory(): Flow<ApiResponse<List<Category>>> = iAppRepository.getAddCategory()
    /**
     * The idHeroes and idCategory arguments in this and the following methods are passed on
     * unchanged, with no range or validity check here.
     */
    override fun getAddSkins(idHeroes:Int): Flow<ApiResponse<List<Skins>>> = iAppRepository.getAddSkins(idHeroes)
    override fun getSkins(idHeroes:Int): Flow<ApiResponse<List<Skins>>> = iAppRepository.getSkins(idHeroes)
    override fun getHeroes(idCategory:Int):Flow<ApiResponse<List<Heroes>>> = iAppRepository.getHeroes(idCategory)
    override fun getAddHeroes(idCategory:Int): Flow<ApiResponse<List<Heroes>>> = iAppRepository.getAddHeroes(idCategory)
    override fun getCarousel(): Flow<Event<List<Carousel>>> = iAppRepository.getCarousel()
    override fun getCategory(): Flow<ApiResponse<List<Category>>> = iAppRepository.getCategory()
    override fun getRequestMethod(): Flow<Event<List<SummaryInfo>>> = iAppRepository.getRequestMethod()
    override fun getEndorseDb(): Flow<List<EndorseData>> = iAppRepository.getEndorseDb()
    override fun getAdStatus(): Flow<Event<List<AdStatus>>> = iAppRepository.getAdStatus()
    override fun getAppStatus(): Flow<Event<List<SummaryModel>>> = iAppRepository.getAppStatus()
    override fun getSummaryData(): Flow<Event<SplashData>> = iAppRepository.getSummaryData()
    override fun getSkinsHide(): Flow<Event<List<Skins>>> = iAppRepository.getSkinsHide()
    override fun getHeroItems(): Flow<Event<List<HeroItem>>> = iAppRepository.getHeroItems()
    override fun getAllAddSkinsDb(): Flow<List<Skins>> = iAppRepository.getAllAddSkinsDb()
    /**
     * The same map reference is handed to the delegate, so changes the caller makes to it
     * afterwards may be seen by the delegate's code.
     */
    override fun saveFavorites(favoriteItem: HashMap<String, Any>): Flow<Event<Boolean>> = iAppRepository.saveFavorites(favoriteItem)
}
