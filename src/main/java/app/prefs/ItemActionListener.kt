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

    /**
     * Every callback takes a nullable item, so implementations must handle null.
     */
    fun onItemOpened(item: Category?)
    fun onItemAdded(item: Skins?)
    fun onItemDeleted(item: HeroItem?)
    fun onItemUpdated(item: Carousel?)
    fun onItemSelected(item: Heroes?)
    fun onItemRemoved(item: EndorseData?)
}
