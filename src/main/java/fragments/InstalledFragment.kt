/*
 * Shows, in a two-column grid, the list that repository.getAllAddSkinsDb emits, and resubmits it
 * on each new emission. onCreateView only inflates the layout. onViewCreated builds a FeedAdapter
 * with this fragment as its click listener, attaches it to the grid and then starts observing. The
 * adapter must exist before the observer's first call, because that call only passes the list to
 * submitList. The six ItemActionListener callbacks are empty, so taps on items in this tab do
 * nothing.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.FeedAdapter
import app.model.Carousel
import app.model.Category
import app.model.Heroes
import app.model.Skins
import app.prefs.ItemActionListener
import app.prefs.PrefManager
import app.repository.IAppRepository
import endorse.EndorseData
import entity.HeroItem
import id.lorletia.skinpackml.R
import org.koin.android.ext.android.inject

/**
 * The Installed tab: the skins stored on this device, kept up to date while the tab shows.
 */
class InstalledFragment : Fragment(), ItemActionListener {

    private val prefManager: PrefManager by inject()
    private val repository: IAppRepository by inject()
    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var skinAdapter: FeedAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_installed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skinAdapter = FeedAdapter(this, prefManager)
        view.findViewById<RecyclerView>(R.id.rvInstalled).apply {
            // Two items per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = skinAdapter
        }
        // asLiveData turns the flow into LiveData. Observing with viewLifecycleOwner stops
        // delivery when the view is destroyed, so submitList never reaches the adapter of a dead
        // view. Each new view registers its own observer and adapter.
        repository.getAllAddSkinsDb().asLiveData().observe(viewLifecycleOwner) { skinAdapter.submitList(it) }
    }

    override fun onCategoryClick(item: Category?) {}
    override fun onSkinClick(item: Skins?) {}
    override fun onHeroItemClick(item: HeroItem?) {}
    override fun onCarouselClick(item: Carousel?) {}
    override fun onHeroClick(item: Heroes?) {}
    override fun onEndorseClick(item: EndorseData?) {}
}
