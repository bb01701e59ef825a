/*
 * Shows the heroes of one category as a single-column list, after an interstitial ad when this
 * screen has ads enabled. onCreate reads the category extra, builds the FeedAdapter and picks
 * which repository flow to observe. heroesObserver then switches the screen between shimmer, an
 * animation for empty or failed results, and the filled list as ApiResponse states arrive. Taps
 * come back through ItemActionListener: a hero tap logs an analytics event and opens
 * SkinListActivity, and an endorse tap opens its URL.
 */
package id.lorletia.skinpackml.ui.heroList

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import id.lorletia.skinpackml.R
import id.lorletia.skinpackml.ui.skinList.SkinListActivity

import app.category.FeedAdapter
import ads.AdsLoader
import ads.NativeAdHelper
import kotlinx.coroutines.DisposableHandle
import databinding.ActivityHeroListBinding
import endorse.EndorseData
import entity.HeroItem
import heroes.HeroViewModel
import heroes.SearchListener
import app.model.Carousel
import app.model.Category
import app.model.Heroes
import app.model.Skins
import app.data.resource.ApiResponse
import app.repository.IAppRepository
import app.prefs.AppUtils
import app.prefs.ItemActionListener
import app.prefs.PrefManager
import app.prefs.UiUtils

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HeroListActivity : AppCompatActivity(), ItemActionListener, View.OnClickListener {

    val binding by lazy { ActivityHeroListBinding.inflate(layoutInflater) }
    /**
     * Handles released together in onDestroy.
     */
    val disposables: MutableList<DisposableHandle> = ArrayList()
    lateinit var heroAdapter: FeedAdapter
    /**
     * Filled from the extras in onCreate and force-unwrapped afterwards, so it must be present
     * before the repository calls.
     */
    var category: Category? = null
    /**
     * Rebuilt on each Success as the adapter's current items plus the new data, so repeated
     * Success emissions append rather than replace: 3 shown heroes plus a Success of 5 gives a
     * list of 8.
     */
    var items: MutableList<Any> = ArrayList()

    val heroViewModel: HeroViewModel by viewModel()

    val prefManager: PrefManager by inject()
    val repository: IAppRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Show an interstitial from the first ad source that is ready, if enabled for this screen
        if (NativeAdHelper.getAdConfig(prefManager, "interstisial_hero_list").isEnabled!!) {
            if (AdsLoader.primaryAd != null) {
                AdsLoader.showPrimaryAd(this)
            } else if (AdsLoader.secondaryAd != null) {
                AdsLoader.showSecondaryAd()
            } else if (AdsLoader.isFallbackReady) {
                AdsLoader.showFallbackAd(this)
            }
        }
        setContentView(binding.root)
        intent.extras?.let { category = it.getParcelable("category") }
        binding.ivBack.setOnClickListener(this)
        binding.rvHeros.apply {
            isNestedScrollingEnabled = false
            heroAdapter = FeedAdapter(this@HeroListActivity, prefManager)
            // A span count of 1 makes the grid a single vertical column.
            layoutManager = GridLayoutManager(this@HeroListActivity, 1, RecyclerView.VERTICAL, false)
            adapter = heroAdapter
        }
        // The activity requires a "category" extra whose isAdditional and idCategory are set; any of
        // them missing throws here. Additional packs get a fixed title and are fetched by pack,
        // other categories show their own name and are fetched by role.
        if (category!!.isAdditional!!) {
            binding.tvRole.text = resources.getString(R.string.additional_pack)
            heroViewModel.repository.getAddHeroes(category!!.idCategory!!).asLiveData()
                .observe(this, heroesObserver)
        } else {
            binding.tvRole.text = category?.name
            heroViewModel.repository.getHeroes(category!!.idCategory!!).asLiveData()
                .observe(this, heroesObserver)
        }
        binding.search.setOnQueryTextListener(
            SearchListener(
                this
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // map is used only for its side effect of disposing each handle.
        disposables.map { it.dispose() }
    }

    override fun onPause() {
        super.onPause()
        // Stops the placeholder animation while the screen is not visible; a later Loading state
        // starts it again.
        binding.mShimmerViewContainer.stopShimmer()
    }

    /**
     * Initialised when the activity is constructed, so it already exists when onCreate passes it
     * to observe; binding is only touched when a state arrives.
     */
    val heroesObserver: Observer<ApiResponse<List<Heroes>>> =
        Observer<ApiResponse<List<Heroes>>> { response ->
            when (response) {
                is ApiResponse.Success -> {
                    binding.apply {
                        if (mShimmerViewContainer.visibility == View.VISIBLE) {
                            mShimmerViewContainer.stopShimmer()
                        }
                        mShimmerViewContainer.visibility = View.GONE
                        // On null or empty data the empty animation is shown and rvHeros keeps the
                        // GONE state set by Loading.
                        if (response.data == null || response.data?.isEmpty() == true) {
                            lootieEmpty.run {
                                setAnimation("empty_list.json")
                                visibility = View.VISIBLE
                                playAnimation()
                            }
                        } else {
                            rvHeros.visibility = View.VISIBLE
                            items = heroAdapter.items.toMutableList()
                            items.addAll(response.data!!)
                            heroAdapter.submitList(items)
                        }
                    }
                }

                is ApiResponse.Error -> {
                    binding.apply {
                        mShimmerViewContainer.visibility = View.GONE
                        // The error message must be non-null; any message containing "timeout"
                        // shows the no-connection animation, every other error shows the generic
                        // one.
                        if (response.message!!.contains("timeout")) {
                            lootieEmpty.run {
                                setAnimation("no_internet_access.json")
                                visibility = View.VISIBLE
                                playAnimation()
                            }
                        } else {
                            lootieEmpty.run {
                                setAnimation("something_went_wrong.json")
                                visibility = View.VISIBLE
                                playAnimation()
                            }
                        }
                    }
                }

                is ApiResponse.Loading -> {
                    // Clears any earlier result or empty view and shows the shimmer placeholder
                    // until Success or Error arrives.
                    binding.apply {
                        lootieEmpty.visibility = View.GONE
                        rvHeros.visibility = View.GONE
                        mShimmerViewContainer.apply {
                            visibility = View.VISIBLE
                            startShimmer()
                        }
                    }
                }
            }
        }

    /**
     * The hero and its name must be non-null; the name becomes the analytics event name, with the
     * fixed "CLICK_" value under param1.
     */
    override fun onHeroClick(data: Heroes?) {
        // Log the click as an analytics event named after the hero
        val heroName = data?.name!!
        val param2 = ""
        val analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString("param1", "CLICK_")
        bundle.putString("param2", param2)
        analytics.logEvent(heroName, bundle)
        // Passes the tapped hero to the skin list under the "heroes" key and swaps the default
        // transition for a fade.
        val intent = Intent(this@HeroListActivity, SkinListActivity::class.java)
        intent.putExtra("heroes", data)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Required by ItemActionListener; this screen ignores category, hero item, carousel and skin
     * taps.
     */
    override fun onCategoryClick(data: Category?) {
    }

    override fun onHeroItemClick(data: HeroItem?) {
    }

    /**
     * Opens the endorse URL in a custom tab when the Chrome package is installed, otherwise
     * through AppUtils.openUrl; customTabUrl must be non-null on both paths.
     */
    override fun onEndorseClick(data: EndorseData?) {
        if (AppUtils.isAppInstalled("com.android.chrome", this)) {
            UiUtils.openCustomTab(data?.customTabUrl!!, this)
        } else {
            AppUtils.openUrl(this, data?.customTabUrl!!)
        }
    }

    override fun onCarouselClick(data: Carousel?) {
    }

    override fun onSkinClick(data: Skins?) {
    }

    /**
     * Only ivBack is given this listener in onCreate, so no other id reaches this branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
