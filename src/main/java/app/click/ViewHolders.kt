package app.click

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAdView
import id.lorletia.skinpackml.databinding.DialogBinding
import id.lorletia.skinpackml.databinding.ItemAdViewBinding
import id.lorletia.skinpackml.databinding.ItemEndorseListBinding
import id.lorletia.skinpackml.databinding.ItemGoogleAdBinding
import id.lorletia.skinpackml.databinding.ItemNativeAdBinding
import id.lorletia.skinpackml.databinding.ItemTutorialBinding
import skins.ui.SkinItemBinding

// The rows of FeedAdapter, one holder per binding type.

/** Type 1: an AdMob native ad; its root is the ad view the ad is bound to. */
class AdmobViewHolder(binding: ItemGoogleAdBinding) : RecyclerView.ViewHolder(binding.root) {
    val adView: NativeAdView = binding.root
}

/** Type 2: a StartApp native ad. */
class NativeAdViewHolder(val binding: ItemNativeAdBinding) : RecyclerView.ViewHolder(binding.root)

/** Type 3: an AppLovin native ad view, added into the row's container. */
class MaxAdViewHolder(val binding: ItemAdViewBinding) : RecyclerView.ViewHolder(binding.root)

/** Type 4: an endorsed app; the click listeners read its context. */
class EndorseViewHolder(@JvmField val context: Context, val binding: ItemEndorseListBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Types 5 and 6: a category or a hero, drawn as a card with title and subtitle. */
class CardViewHolder(val context: Context, val binding: DialogBinding) : RecyclerView.ViewHolder(binding.root)

/** Type 7 (and the fallback): a skin. */
class SkinViewHolder(val binding: SkinItemBinding) : RecyclerView.ViewHolder(binding.root)

/** Type 8: a video tutorial. */
class TutorialViewHolder(val binding: ItemTutorialBinding) : RecyclerView.ViewHolder(binding.root)
