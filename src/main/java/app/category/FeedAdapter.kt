/*
 * Shows a mixed feed in a RecyclerView: native ads from three ad networks, endorsed apps,
 * categories, heroes, skins and tutorial videos. submitList diffs the incoming list against items
 * with FeedDiffCallback, then refills items in place and dispatches the changes. Each element's
 * runtime class picks an integer view type. onCreateViewHolder turns that type into a holder with
 * an inflated binding, and onBindViewHolder uses it again to cast both the element and the holder
 * before filling the views. Every non-ad row asserts on bind that onItemClickListener is non-null,
 * and prefManager is passed on to the image loaders.
 */
package app.category

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.startapp.sdk.ads.nativead.NativeAdDetails

import id.lorletia.skinpackml.R
import id.lorletia.skinpackml.databinding.DialogBinding
import id.lorletia.skinpackml.databinding.ItemAdViewBinding
import id.lorletia.skinpackml.databinding.ItemEndorseListBinding
import id.lorletia.skinpackml.databinding.ItemGoogleAdBinding
import id.lorletia.skinpackml.databinding.ItemNativeAdBinding
import id.lorletia.skinpackml.databinding.ItemTutorialBinding
import skins.ui.SkinItemBinding

import app.prefs.ItemActionListener
import app.prefs.PrefManager
import app.prefs.UiUtils
import app.prefs.hide

import ads.NativeAdHelper

import app.click.AdmobViewHolder
import app.click.SkinViewHolder
import app.click.EndorseClickListener
import app.click.EndorseViewHolder
import app.click.InstallClickListener
import app.click.TutorialViewHolder
import app.click.MaxAdViewHolder
import app.click.NativeAdViewHolder
import app.click.CardViewHolder

import com.google.android.gms.ads.nativead.NativeAd
import app.model.Category
import app.model.Heroes
import app.model.Skins
import endorse.EndorseData
import entity.HeroItem

/**
 * Apart from the ad types, each bind sets the row's click listener again. This replaces any
 * listener left on a recycled view.
 */
class FeedAdapter(
    private val onItemClickListener: ItemActionListener?,
    private val prefManager: PrefManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The backing list that every adapter callback reads. submitList changes this same object
     * rather than replacing it, and FeedDiffCallback compares against it directly.
     */
    var items: MutableList<Any> = mutableListOf()

    fun submitList(listData: List<Any>) {
        // The diff must be calculated before clear(). The callback holds a reference to items, so
        // clearing first would empty the old side of the comparison. For example, old [A, B] and
        // new [B, C] give a removal of A and an insertion of C.
        val diff = DiffUtil.calculateDiff(FeedDiffCallback(items, listData))
        items.clear()
        items.addAll(listData)
        // Dispatching after items is refilled keeps the notified positions in step with the list
        // that RecyclerView reads when it rebinds.
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    // View types: 1 AdMob native ad, 2 StartApp native ad, 3 AppLovin native ad, 4 endorse,
    // 5 category, 6 heroes, 7 skin (also the fallback), 8 tutorial
    override fun getItemViewType(position: Int): Int {
        // The checks run in order, so the first matching class wins, and any element that matches
        // none becomes type 7.
        return when (items[position]) {
            is NativeAd -> 1
            is NativeAdDetails -> 2
            is MaxNativeAdView -> 3
            is EndorseData -> 4
            is Category -> 5
            is Skins -> 7
            is Heroes -> 6
            is HeroItem -> 8
            else -> 7
        }
    }

    /**
     * Each view type gets its own holder. Types 5 and 6 share CardViewHolder over the same
     * DialogBinding layout, and any other type falls back to a skin row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> AdmobViewHolder(
                ItemGoogleAdBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            4 -> EndorseViewHolder(
                parent.context,
                ItemEndorseListBinding.inflate(inflater, parent, false)
            )

            5 -> CardViewHolder(
                parent.context,
                DialogBinding.inflate(inflater, parent, false)
            )

            6 -> CardViewHolder(
                parent.context,
                DialogBinding.inflate(inflater, parent, false)
            )

            7 -> SkinViewHolder(SkinItemBinding.inflate(inflater, parent, false))

            8 -> TutorialViewHolder(
                ItemTutorialBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            2 -> NativeAdViewHolder(
                ItemNativeAdBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            3 -> {
                // This type inflates item_ad_view by resource id and then binds ItemAdViewBinding
                // to the resulting view, instead of calling inflate on the binding.
                val adLayoutView = inflater.inflate(R.layout.item_ad_view, parent, false)
                MaxAdViewHolder(ItemAdViewBinding.bind(adLayoutView))
            }

            else -> SkinViewHolder(SkinItemBinding.inflate(inflater, parent, false))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from items, so items must not change between notifying the
        // adapter and binding.
        when (getItemViewType(position)) {
            1 -> {
                NativeAdHelper.bindAdmob(
                    items[position] as NativeAd,
                    (holder as AdmobViewHolder).adView
                )
            }

            2 -> {
                NativeAdHelper.bindStartApp(
                    items[position] as NativeAdDetails,
                    (holder as NativeAdViewHolder).binding
                )
            }

            3 -> {
                val ad = items[position] as MaxNativeAdView
                with((holder as MaxAdViewHolder).binding) {
                    // A recycled container may still hold an earlier ad view, so clearing it first
                    // keeps one ad per row.
                    adContainer.removeAllViews()
                    adContainer.addView(ad)
                }
            }

            4 -> {
                // This throws if the adapter was built without a listener. Only the three ad types
                // bind without one.
                val listener = onItemClickListener!!
                val item = items[position] as EndorseData
                with((holder as EndorseViewHolder).binding) {
                    // A null isVisible throws. A hidden item returns before any text, image or
                    // listener is set. A recycled row may have been hidden, so each branch below
                    // sets what the other one changes.
                    if (!item.isVisible!!) {
                        root.hide()
                        return
                    }
                    root.visibility = View.VISIBLE
                    // Any value other than an empty string, null included, shows the play button
                    // and makes the background image clickable.
                    if (item.youtubeUrl != "") {
                        ivPlay.visibility = View.VISIBLE
                        imgBackground.setOnClickListener(DispatchClickListener(holder,item))
                    } else {
                        ivPlay.hide()
                        imgBackground.setOnClickListener(null)
                    }

                    // With no package name the button is relabelled and routed through
                    // EndorseClickListener with mode 0, while a root click uses mode 1.
                    if (item.packageName != "") {
                        btnInstall.text = holder.context.resources.getString(R.string.install)
                        btnInstall.setOnClickListener(InstallClickListener(holder,item))
                    } else {
                        btnInstall.text = holder.context.resources.getString(R.string.lihat)
                        btnInstall.setOnClickListener(
                            EndorseClickListener(
                                item,holder,listener,0
                            )
                        )
                    }

                    // When item click
                    root.setOnClickListener(
                        EndorseClickListener(
                            item,holder,listener,1
                        )
                    )
                    // With neither a click URL nor a package name, root clicks are disabled even
                    // though a listener is set.
                    root.isEnabled = !(item.clickUrl == "" && item.packageName == "")
                    tvName.text = item.name
                    tvDescription.text = item.description
                    // Name and description are set after the listeners. A null imageUrl reaches
                    // the loader as the text "null" through toString().
                    UiUtils.loadImageWithPrefs(
                        imgBackground, prefManager, item.imageUrl.toString(),
                    )
                }
            }

            5 -> {
                val listener = onItemClickListener!!
                val item = items[position] as Category
                with((holder as CardViewHolder).binding) {
                    // The title shows the name. The subtitle puts the name between two string
                    // resources with a line break before the second, so a name X gives "<first> X
                    // \n<second>".
                    title.text = item.name
                    subtitle.text =
                        "${holder.context.resources.getString(R.string.pilih_skins)} ${item.name} \n${holder.context.resources.getString(R.string.kamu_disini)}"
                    // Category, hero and skin rows use loadImage, while endorse rows use
                    // loadImageWithPrefs.
                    UiUtils.loadImage(
                        imgBackground, prefManager, item.imageUrl.toString()
                    )
                    root.setOnClickListener(
                        DispatchClickListener(
                            listener, item
                        )
                    )
                }
            }

            6 -> {
                val listener = onItemClickListener!!
                val item = items[position] as Heroes
                with((holder as CardViewHolder).binding) {
                    // The card text is the same as for categories, but the image comes from the
                    // image_url field.
                    title.text = item.name
                    subtitle.text =
                        "${holder.context.resources.getString(R.string.pilih_skins)} ${item.name} \n${holder.context.resources.getString(R.string.kamu_disini)}"
                    UiUtils.loadImage(
                        imgBackground, prefManager, item.image_url.toString()
                    )
                    root.setOnClickListener(
                        DispatchClickListener(
                            listener, item
                        )
                    )
                }
            }

            8 -> {
                val listener = onItemClickListener!!
                val item = items[position] as HeroItem
                with((holder as TutorialViewHolder).binding) {
                    tvTutorial.text = item.title
                    // This throws if url is null. The video URL itself is passed to the thumbnail
                    // loader.
                    UiUtils.loadYoutubeThumbnail(ivTutorial,item.url!!)
                    // Tutorial rows use InstallClickListener with the listener and item, whereas
                    // the endorse install button passes the holder instead.
                    root.setOnClickListener(
                        InstallClickListener(listener, item)
                    )
                }
            }

            7 -> {
                val listener = onItemClickListener!!
                val item = items[position] as Skins
                // The binding's fields are cast to TextView and ImageView, so the layout must
                // supply those widget types or the bind throws ClassCastException.
                with((holder as SkinViewHolder).binding) {
                    (tvTitle as android.widget.TextView).text = item.name
                    UiUtils.loadImage(
                        imgBackground as android.widget.ImageView, prefManager, item.imageUrl.toString()
                    )
                    root.setOnClickListener(
                        DispatchClickListener(listener,item)
                    )
                }
            }

            else -> {}
        }
    }
}
