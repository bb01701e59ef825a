package heroes

import androidx.appcompat.widget.SearchView
import app.model.Heroes
import id.lorletia.skinpackml.ui.heroList.HeroListActivity

/**
 * Filters the hero list by name as the query changes, ignoring case. The activity's items keep the
 * whole list, so clearing the query shows every hero again.
 */
class SearchListener(private val activity: HeroListActivity) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        filter(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        filter(newText)
        return true
    }

    private fun filter(text: String?) {
        val query = text.orEmpty().trim()
        activity.heroAdapter.submitList(
            activity.items.filter { it !is Heroes || it.name.orEmpty().contains(query, ignoreCase = true) }
        )
    }
}
