/*
 * Builds the Home tab from two sources. Banners are read once from preferences into a ViewPager2,
 * and the main and additional categories are collected from the repository into a two-column grid.
 * A main-thread handler turns the banner after BANNER_DELAY, and DelayedPageChangeCallback is
 * given the same handler, runnable and delay. onDestroyView removes both, so nothing fires against
 * a destroyed view. Clicks arrive through ItemActionListener, and only a category click does
 * anything.
 */
package fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.category.CategoryAdapter
import app.data.resource.ApiResponse
import app.model.Carousel
import app.model.Category
import app.model.Heroes
import app.model.Skins
import app.prefs.DelayedPageChangeCallback
import app.prefs.ItemActionListener
import app.prefs.PrefManager
import app.prefs.UiUtils
import app.repository.IAppRepository
import endorse.EndorseData
import entity.HeroItem
import id.lorletia.skinpackml.R
import id.lorletia.skinpackml.ui.heroList.HeroListActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The Home tab: the banners the splash saved, turning every few seconds, and the categories
 * (the main ones, then the additional packs). A category opens its hero list.
 */
class HomeFragment : Fragment(), ItemActionListener {

    private val prefManager: PrefManager by inject()
    private val repository: IAppRepository by inject()
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var banners: ViewPager2
    private lateinit var pageCallback: DelayedPageChangeCallback
    lateinit var categoryAdapter: CategoryAdapter

    // Moves to the next banner, back to the first after the last.
    private val nextBanner = Runnable {
        // With no adapter or no banners saved, count is 0 and nothing moves. For example, with 3
        // banners on page 2, (2 + 1) % 3 goes back to page 0.
        val count = banners.adapter?.itemCount ?: 0
        if (count > 0) banners.currentItem = (banners.currentItem + 1) % count
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        banners = view.findViewById(R.id.vpBanner)
        // The banners are read only here, so a carousel saved later shows only when the view is
        // created again.
        banners.adapter = BannerAdapter(prefManager.savedBanners())
        pageCallback = DelayedPageChangeCallback(handler, nextBanner, BANNER_DELAY)
        banners.registerOnPageChangeCallback(pageCallback)
        // Starts the first turn. nextBanner does not post itself again, so any later turn comes
        // from the callback registered above.
        handler.postDelayed(nextBanner, BANNER_DELAY)

        categoryAdapter = CategoryAdapter(this, prefManager)
        view.findViewById<RecyclerView>(R.id.rvCategory).apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = categoryAdapter
        }
        // Bound to the view lifecycle, so leaving the tab cancels the loading instead of finishing
        // it after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each list waits for its first answer after loading: the data, or an error without.
            val categories = ArrayList<Category>()
            // first takes the first answer that is not Loading and stops collecting. An answer
            // with null data adds nothing, so if the main list fails and two packs load, the grid
            // shows those two.
            repository.getCategory().first { it !is ApiResponse.Loading }.data?.let { categories.addAll(it) }
            repository.getAddCategory().first { it !is ApiResponse.Loading }.data?.let { categories.addAll(it) }
            // Main categories come first because they are added first. The whole list is swapped
            // in at once, and notifyDataSetChanged redraws every cell.
            categoryAdapter.items = categories
            categoryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Removing the runnable stops a pending turn from running once the view is gone. Unregistering
     * drops the callback from the pager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(nextBanner)
        banners.unregisterOnPageChangeCallback(pageCallback)
    }

    override fun onCategoryClick(item: Category?) {
        // Opens the hero list with the clicked category attached under the extra key category.
        startActivity(Intent(requireContext(), HeroListActivity::class.java).putExtra("category", item))
    }

    /**
     * Banner pages set no click handler and no other item kinds are listed here, so these
     * callbacks are left empty.
     */
    override fun onSkinClick(item: Skins?) {}
    override fun onHeroItemClick(item: HeroItem?) {}
    override fun onCarouselClick(item: Carousel?) {}
    override fun onHeroClick(item: Heroes?) {}
    override fun onEndorseClick(item: EndorseData?) {}

    /** One page per banner: its image, relative to the storage url. */
    private inner class BannerAdapter(val items: List<Carousel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast is safe because onCreateViewHolder only ever makes ImageViews.
            UiUtils.loadImageWithPrefs(holder.itemView as ImageView, prefManager, items[position].imageUrl.toString())
        }
    }

    companion object {
        /**
         * Milliseconds, as Handler.postDelayed reads them: one turn every three seconds.
         */
        const val BANNER_DELAY = 3000L
    }
}
