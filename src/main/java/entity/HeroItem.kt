package entity

/**
 * A video tutorial: id, title and its YouTube url.
 */
data class HeroItem(var id: Int? = 0, var title: String? = "", var url: String? = "")
