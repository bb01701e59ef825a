package app.remote

import app.data.ApiService
import app.data.Event
import app.response.ApiResponse
import app.response.ListDataContentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.IOException

class RemoteDataSource(internal val apiService: ApiService) {
    /**
     * Every request reads this value; it must be non-null before any call, or the request throws.
     */
    internal var query: String? = ""

    // Unknown actions fall back to the category list.
    private suspend fun dispatch(
        action: String,
        heroId: Int?,
        skinId: Int?
    ): ApiResponse<ListDataContentResponse> = when (action) {
        "category" -> apiService.getCategory(query!!)
        "heroes" -> apiService.getHeroes(query!!, heroId!!)
        "skins" -> apiService.getSkins(query!!, skinId!!)
        "add_category" -> apiService.addCategory(query!!)
        "add_heroes" -> apiService.addHeroes(query!!, heroId!!)
        "add_skins" -> apiService.addSkins(query!!, skinId!!)
        else -> apiService.getCategory(query!!)
    }

    /**
     * heroId must be non-null for heroes and add_heroes, skinId for skins and add_skins; other
     * actions ignore them.
     */
    fun getDataContentAdvance(
        queryString: String,
        heroId: Int? = 0,
        skinId: Int? = 0
    ): Flow<Event<*>> = flow {
        // Unlike the Fetch classes, no Loading is emitted here.
        try {
            if (dispatch(queryString, heroId, skinId).isSuccessful) {
                val data = dispatch(queryString, heroId, skinId).data!!.data
                emit(Event.Success(data))
            } else {
                emit(Event.Idle)
            }
        } catch (e: IOException) {
            emit(Event.Failure(e.message!!))
        }
    }.flowOn(Dispatchers.IO)
}
