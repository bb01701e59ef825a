/*
 * Shows a two-column grid of the skins of the hero passed as a Heroes parcelable in the "heroes"
 * extra. onCreate reads the extra, sets the title and back button, and builds the FeedAdapter with
 * this activity as its listener. It then observes either the repository's additional-skins flow or
 * its skins flow, chosen by isAdditional, and submits each successful list. Tapping a skin opens
 * the download dialog, and the other listener callbacks do nothing here.
 */
package id.lorletia.skinpackml.ui.skinList

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.FeedAdapter
import app.data.resource.ApiResponse
import app.feedback.DownloadFragment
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
 * The skins of one hero (extra "heroes"): an additional hero's from the additional skins, any
 * other's from the skins. A skin opens its download.
 */
class SkinListActivity : AppCompatActivity(), ItemActionListener {

    private val prefManager: PrefManager by inject()
    private val repository: IAppRepository by inject()
    lateinit var skinAdapter: FeedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skin_list)
        // The extra is required: without it, or with a null idHeroes below, onCreate throws.
        val heroes = intent.getParcelableExtra<Heroes>("heroes")!!
        findViewById<TextView>(R.id.tvHero).text = heroes.name
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        skinAdapter = FeedAdapter(this, prefManager)
        findViewById<RecyclerView>(R.id.rvSkins).apply {
            layoutManager = GridLayoutManager(this@SkinListActivity, 2)
            adapter = skinAdapter
        }
        // Only isAdditional == true selects getAddSkins; false and null both go to getSkins.
        val skins = if (heroes.isAdditional == true) {
            repository.getAddSkins(heroes.idHeroes!!)
        } else {
            repository.getSkins(heroes.idHeroes!!)
        }
        // Non-Success answers are ignored, so the grid keeps its last list, and null data becomes
        // an empty list; observe(this) ties the collection to this activity's lifecycle.
        skins.asLiveData().observe(this) { if (it is ApiResponse.Success) skinAdapter.submitList(it.data.orEmpty()) }
    }

    override fun onSkinClick(item: Skins?) {
        // The clicked item is assumed non-null; "download" is the tag the dialog is shown under.
        DownloadFragment.newInstance(item!!).show(supportFragmentManager, "download")
    }

    override fun onCategoryClick(item: Category?) {}
    override fun onHeroItemClick(item: HeroItem?) {}
    override fun onCarouselClick(item: Carousel?) {}
    override fun onHeroClick(item: Heroes?) {}
    override fun onEndorseClick(item: EndorseData?) {}
}
