/*
 * Declares the server endpoints as Retrofit suspend functions, and Retrofit builds the calling
 * code from these annotations, so each path and query name here must match the server exactly.
 * Most calls are GETs whose only input is the token, and the hero and skin lists are narrowed by a
 * numeric category or hero id. Each call returns Response rather than the bare body, so an HTTP
 * error status comes back as a value the caller checks with isSuccessful instead of an exception,
 * while a network failure still throws from the suspending call.
 */
package app.api

import app.response.DataBaseAppResponse
import app.response.ListDataAdditionalResponse
import app.response.ListDataBaseAppResponse
import app.response.ListDataContentResponse
import app.response.ListDataIncomeResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The skin server's API. Every call but getDinToken sends the token getDinToken handed out.
 */
interface ApiService {
    @GET("din_token")
    suspend fun getDinToken(@Query("package_name") packageName: String): Response<DataBaseAppResponse>

    @GET("app_status")
    suspend fun getAppStatus(@Query("token") token: String): Response<ListDataBaseAppResponse>

    @GET("request_method")
    suspend fun getRequestMethod(@Query("token") token: String): Response<ListDataBaseAppResponse>

    @GET("ads_admob")
    suspend fun getAdsAdmob(@Query("token") token: String): Response<ListDataIncomeResponse>

    @GET("endorse")
    suspend fun getEndorse(@Query("token") token: String): Response<ListDataIncomeResponse>

    @GET("carousel")
    suspend fun getCarousel(@Query("token") token: String): Response<ListDataContentResponse>

    @GET("category")
    suspend fun getCategory(@Query("token") token: String): Response<ListDataContentResponse>

    @GET("add_category")
    suspend fun addCategory(@Query("token") token: String): Response<ListDataContentResponse>

    /**
     * The Int goes out as its decimal text, so idCategory 3 adds id_category=3 to the query after
     * the token.
     */
    @GET("heroes")
    suspend fun getHeroes(@Query("token") token: String, @Query("id_category") idCategory: Int): Response<ListDataContentResponse>

    @GET("add_heroes")
    suspend fun addHeroes(@Query("token") token: String, @Query("id_category") idCategory: Int): Response<ListDataContentResponse>

    @GET("skins")
    suspend fun getSkins(@Query("token") token: String, @Query("id_heroes") idHeroes: Int): Response<ListDataContentResponse>

    @GET("add_skins")
    suspend fun addSkins(@Query("token") token: String, @Query("id_heroes") idHeroes: Int): Response<ListDataContentResponse>

    @GET("skins_is_hide")
    suspend fun getSkinsIsHide(@Query("token") token: String): Response<ListDataContentResponse>

    @GET("url_tutorial")
    suspend fun getUrlTutorial(@Query("token") token: String): Response<ListDataAdditionalResponse>

    @FormUrlEncoded
    @POST("save_favorites")
    suspend fun saveFavorites(@Query("token") token: String, @FieldMap form: HashMap<String, Any>): Response<Unit>
}
