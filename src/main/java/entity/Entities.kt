/*
 * Holds the row types of the skins database: categories, heroes and skins, each declared twice,
 * once for the main tables and once for the additional (Add) ones. Rows point upward by id: a hero
 * carries its idCategory and a skin its idHeroes.
 */
package entity

// Rows of the skins database, each in the column order of the DAO's INSERT.

data class CategoryEntity(@JvmField val idCategory: Int?, @JvmField val name: String?, @JvmField val imageUrl: String?)

data class AddCategoryEntity(@JvmField val idCategory: Int?, @JvmField val name: String?, @JvmField val imageUrl: String?)

data class HeroesEntity(
    @JvmField val idHeroes: Int?, @JvmField val idCategory: Int?, @JvmField val name: String?, @JvmField val imageUrl: String?
)

data class AddHeroesEntity(
    @JvmField val idHeroes: Int?, @JvmField val idCategory: Int?, @JvmField val name: String?, @JvmField val imageUrl: String?
)

/**
 * Only the main skin row has isHide; apart from that, the additional skin row has the same fields
 * in the same order.
 */
data class SkinsEntity(
    @JvmField val idScript: Int?, @JvmField val idHeroes: Int?, @JvmField val name: String?, @JvmField val imageUrl: String?,
    @JvmField val release: String?, @JvmField val size: String?, @JvmField val fileUrl: String?,
    @JvmField val youtubeUrl: String?, @JvmField val isHide: Boolean?
)

data class AddSkinsEntity(
    @JvmField val idScript: Int?, @JvmField val idHeroes: Int?, @JvmField val name: String?, @JvmField val imageUrl: String?,
    @JvmField val release: String?, @JvmField val size: String?, @JvmField val fileUrl: String?,
    @JvmField val youtubeUrl: String?
)
