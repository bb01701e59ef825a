/*
 * Lets list adapters send a clicked item back to one handler, with one callback per item type, and
 * each callback accepts null.
 */
package app.prefs

import app.model.Carousel
import app.model.Category
import endorse.EndorseData
import entity.HeroItem
import app.model.Heroes
import app.model.Skins

/**
 * Interface for action click listener
 */
interface ItemActionListener {

    fun onCategoryClick(item: Category?)
    fun onSkinClick(item: Skins?)
    fun onHeroItemClick(item: HeroItem?)
    fun onCarouselClick(item: Carousel?)
    fun onHeroClick(item: Heroes?)
    fun onEndorseClick(item: EndorseData?)
}
