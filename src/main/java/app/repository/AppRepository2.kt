/*
 * Declares the data operations the app layer consumes, each one returning a Flow. Most results are
 * wrapped in ApiResponse or Event. getEndorseDb and getAllAddSkinsDb emit plain lists with no
 * wrapper. AppRepositoryImpl fulfils this contract by forwarding every call to an IAppRepository
 * that has identical signatures.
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

interface AppRepository2 {
    fun getEndorse() : Flow<ApiResponse<List<EndorseData>>>
    fun getAddCategory() : Flow<ApiResponse<List<Category>>>
    fun getAddSkins(idHeroes:Int) : Flow<ApiResponse<List<Skins>>>
    fun getSkins(idHeroes:Int) : Flow<ApiResponse<List<Skins>>>
    fun getHeroes(idCategory:Int) : Flow<ApiResponse<List<Heroes>>>
    fun getAddHeroes(idCategory:Int) : Flow<ApiResponse<List<Heroes>>>
    fun getCarousel() : Flow<Event<List<Carousel>>>
    fun getCategory() : Flow<ApiResponse<List<Category>>>
    fun getRequestMethod() : Flow<Event<List<SummaryInfo>>>
    /**
     * This method and getAllAddSkinsDb carry no status wrapper, so collectors receive only lists
     * and cannot observe loading or error states through them.
     */
    fun getEndorseDb() : Flow<List<EndorseData>>
    fun getAdStatus() : Flow<Event<List<AdStatus>>>
    fun getAppStatus() : Flow<Event<List<SummaryModel>>>
    fun getSummaryData() : Flow<Event<SplashData>>
    fun getSkinsHide() : Flow<Event<List<Skins>>>
    fun getHeroItems() : Flow<Event<List<HeroItem>>>
    fun getAllAddSkinsDb() : Flow<List<Skins>>
    /**
     * The favorite is passed as an untyped key/value map, so the keys and value types it needs are
     * fixed by the implementation, not by this signature.
     */
    fun saveFavorites(favoriteItem:HashMap<String, Any>) : Flow<Event<Boolean>>
}
