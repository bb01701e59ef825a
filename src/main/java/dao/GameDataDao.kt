/*
 * Defines what the skins database offers: seven suspend inserts, one per table, and flow queries
 * that read the tables back either whole or filtered by a category or hero id. The main and
 * additional (Add) categories, heroes and skins sit in separate tables of the same shapes, beside
 * one table of promoted apps, so each kind has its own insert and its own query.
 */
package dao

import endorse.EndorseEntity
import entity.AddCategoryEntity
import entity.AddHeroesEntity
import entity.AddSkinsEntity
import entity.CategoryEntity
import entity.HeroesEntity
import entity.SkinsEntity
import kotlinx.coroutines.flow.Flow

/**
 * The skins database's queries, implemented by GameDataDaoImpl. Inserts replace rows with the same
 * id; the observe flows emit again whenever their table changes.
 */
interface GameDataDao {
    /**
     * Each insert takes a whole list in one suspend call and must run from a coroutine; an empty
     * list changes no rows.
     */
    suspend fun insertHeroes(data: List<HeroesEntity>)
    suspend fun insertCategories(data: List<CategoryEntity>)
    suspend fun insertSkins(data: List<SkinsEntity>)
    suspend fun insertAddHeroes(data: List<AddHeroesEntity>)
    suspend fun insertAddCategories(data: List<AddCategoryEntity>)
    suspend fun insertAddSkins(data: List<AddSkinsEntity>)
    suspend fun insertEndorses(data: List<EndorseEntity>)
    fun getCategory(): Flow<List<CategoryEntity>>
    fun observeHeroesByCategory(categoryId: Int): Flow<List<HeroesEntity>>
    fun observeSkinsByHero(heroId: Int): Flow<List<SkinsEntity>>
    fun observeAddSkins(): Flow<List<AddSkinsEntity>>
    fun observeAddSkinsByHero(heroId: Int): Flow<List<AddSkinsEntity>>
    fun observeAddCategories(): Flow<List<AddCategoryEntity>>
    fun observeAddHeroesByCategory(categoryId: Int): Flow<List<AddHeroesEntity>>
    fun observeEndorses(): Flow<List<EndorseEntity>>
}
