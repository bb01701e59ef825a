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
 * Every call is forwarded unchanged, with no caching, mapping or error handling here. Behaviour,
 * including errors and emission timing, is entirely that of the wrapped IAppRepository.
 */
class AppRepositoryImpl(private val iAppRepository: IAppRepository) : AppRepository2 {
    override fun getApps(): Flow<ApiResponse<List<EndorseData>>> = iAppRepository.getApps()
    override fun getCategories(): Flow<ApiResponse<List<Category>>> = iAppRepository.getCategories()
    override fun getProductsByCategory(isPaid:Int): Flow<ApiResponse<List<Skins>>> = iAppRepository.getProductsByCategory(isPaid)
    override fun getFeaturedProducts(limit:Int): Flow<ApiResponse<List<Skins>>> = iAppRepository.getFeaturedProducts(limit)
    override fun getWallpapers(limit:Int):Flow<ApiResponse<List<Heroes>>> = iAppRepository.getWallpapers(limit)
    override fun getStickers(limit:Int): Flow<ApiResponse<List<Heroes>>> = iAppRepository.getStickers(limit)
    override fun getBanners(): Flow<Event<List<Carousel>>> = iAppRepository.getBanners()
    override fun getCategory(): Flow<ApiResponse<List<Category>>> = iAppRepository.getCategory()
    override fun getThemes(): Flow<Event<List<SummaryInfo>>> = iAppRepository.getThemes()
    override fun getFavorites(): Flow<List<EndorseData>> = iAppRepository.getFavorites()
    override fun getNews(): Flow<Event<List<AdStatus>>> = iAppRepository.getNews()
    override fun getWidgets(): Flow<Event<List<SummaryModel>>> = iAppRepository.getWidgets()
    override fun getAppSettings(): Flow<Event<SplashData>> = iAppRepository.getAppSettings()
    override fun getRecentProducts(): Flow<Event<List<Skins>>> = iAppRepository.getRecentProducts()
    override fun getNotifications(): Flow<Event<List<HeroItem>>> = iAppRepository.getNotifications()
    override fun getAllProducts(): Flow<List<Skins>> = iAppRepository.getAllProducts()
    /**
     * The same map instance is passed through, not a copy.
     */
    override fun saveFavorites(favoriteItem: HashMap<String, Any>): Flow<Event<Boolean>> = iAppRepository.saveFavorites(favoriteItem)
}
