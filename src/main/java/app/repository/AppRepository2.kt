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
 * This declares the same members as IAppRepository without extending it. Any signature change must
 * be made in both interfaces and in AppRepositoryImpl.
 */
interface AppRepository2 {
    fun getApps() : Flow<ApiResponse<List<EndorseData>>>
    fun getCategories() : Flow<ApiResponse<List<Category>>>
    fun getProductsByCategory(isPaid:Int) : Flow<ApiResponse<List<Skins>>>
    fun getFeaturedProducts(limit:Int) : Flow<ApiResponse<List<Skins>>>
    fun getWallpapers(limit:Int) : Flow<ApiResponse<List<Heroes>>>
    fun getStickers(limit:Int) : Flow<ApiResponse<List<Heroes>>>
    fun getBanners() : Flow<Event<List<Carousel>>>
    fun getCategory() : Flow<ApiResponse<List<Category>>>
    fun getThemes() : Flow<Event<List<SummaryInfo>>>
    fun getFavorites() : Flow<List<EndorseData>>
    fun getNews() : Flow<Event<List<AdStatus>>>
    fun getWidgets() : Flow<Event<List<SummaryModel>>>
    fun getAppSettings() : Flow<Event<SplashData>>
    fun getRecentProducts() : Flow<Event<List<Skins>>>
    fun getNotifications() : Flow<Event<List<HeroItem>>>
    fun getAllProducts() : Flow<List<Skins>>
    fun saveFavorites(favoriteItem:HashMap<String, Any>) : Flow<Event<Boolean>>
}
