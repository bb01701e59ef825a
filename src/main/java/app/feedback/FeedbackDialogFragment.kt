/*
 * Shows a feedback dialog. It binds every child view by hand and throws if any required view is
 * missing. After binding it may show a native ad, depending on a config flag from PrefManager. It
 * then locks the dialog so it cannot be cancelled, starts an ad load and wires the submit, message
 * and cancel views. The submit behaviour depends on the companion `mode`, which is shared by all
 * instances and must be set before the view is created. `binding` and `adBinding` exist only
 * between onCreateView and onDestroyView.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import ads.AdsLoader
import ads.NativeAdHelper
import app.click.ActionClickListener
import app.prefs.AppUtils
import app.prefs.BaseDialogFragment
import app.prefs.PrefManager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.gms.ads.AdRequest
import id.lorletia.core.databinding.ItemAdNativeStartioSmallBinding
import id.lorletia.skinpackml.R
import id.lorletia.skinpackml.databinding.AdsIncludeBinding
import id.lorletia.skinpackml.databinding.FragmentDialogFeedbackBinding
import observer.FeedbackEventObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.detail.FeedbackViewModel
import app.service.Event
import java.util.HashMap

class FeedbackDialogFragment(
    private val onDismiss: () -> Unit = {}
) : BaseDialogFragment() {
    // Non-null only from a successful onCreateView until onDestroyView. getBinding relies on this.
    private var binding: FragmentDialogFeedbackBinding? = null
    private var adBinding: ItemAdNativeStartioSmallBinding? = null

    // These fields are shared by every instance and are not tied to one dialog. onViewCreated
    // reads `mode`, so a caller sets it before showing the dialog.
    companion object {
        var sourceTag: String = ""
        var mode: String = ""
        var feedbackType: String = ""
    }

    // The unchecked cast throws if it is called before onCreateView or after onDestroyView,
    // because `binding` is null then.
    private fun getBinding(): FragmentDialogFeedbackBinding {
        return binding as FragmentDialogFeedbackBinding
    }

    val adRequest: AdRequest by inject()
    val prefManager : PrefManager by inject()
    val feedbackViewModel: FeedbackViewModel by viewModel()
    // Built when the fragment is constructed, with this fragment passed in.
    val eventObserver: Observer<Event<Boolean>> = FeedbackEventObserver(this)

    override fun setUpViews() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, so the lookups below search only this dialog's tree.
        val view = inflater.inflate(R.layout.fragment_dialog_feedback, container, false)
        // Bind every child view; the first id that cannot be found is reported below
        var missingId = R.id.adsInclude
        val adsIncludeView = ViewBindings.findChildViewById<View>(view, R.id.adsInclude)
        if (adsIncludeView != null) {
            val adsFrame = adsIncludeView as FrameLayout
            // The same FrameLayout is passed as both the root and the frame field of the include
            // binding.
            val adsInclude = AdsIncludeBinding(adsFrame, adsFrame)
            // missingId moves forward before each lookup, so it always names the view being
            // searched for. For example, if the etName lookup returns null, missingId holds
            // R.id.etName when control reaches the throw.
            missingId = R.id.btnCancel
            val btnCancel = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnCancel)
            if (btnCancel != null) {
                missingId = R.id.btn_submit
                val btnSubmit = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_submit)
                if (btnSubmit != null) {
                    missingId = R.id.etMessage
                    val etMessage = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etMessage)
                    if (etMessage != null) {
                        missingId = R.id.etName
                        val etName = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etName)
                        if (etName != null) {
                            missingId = R.id.linearLayout
                            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout)
                            if (linearLayout != null) {
                                missingId = R.id.lootie
                                val lootie = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lootie)
                                if (lootie != null) {
                                    missingId = R.id.progress
                                    val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                                    if (progress != null) {
                                        missingId = R.id.tLName
                                        val tLName = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tLName)
                                        if (tLName != null) {
                                            missingId = R.id.tlMessage
                                            val tlMessage = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tlMessage)
                                            if (tlMessage != null) {
                                                // The layout root must be a MaterialCardView,
                                                // otherwise this cast throws.
                                                binding = FragmentDialogFeedbackBinding(
                                                    view as MaterialCardView, adsInclude, btnCancel, btnSubmit,
                                                    etMessage, etName, linearLayout, lootie, progress, tLName, tlMessage
                                                )
                                                // The small native ad layout is inflated on its own,
                                                // unattached. onViewCreated later hands it to
                                                // NativeAdHelper together with the adsInclude frame.
                                                adBinding = ItemAdNativeStartioSmallBinding.inflate(inflater, container, false)
                                                return getBinding().root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The id is turned into its resource
        // name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both bindings releases the destroyed views. Any getBinding call after this
        // point throws.
        binding = null
        adBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ads = getBinding()
        val adStatus = NativeAdHelper.getFeedbackNativeAdConfig(prefManager)
        val adSource = NativeAdHelper.getFeedbackNativeAdConfig(prefManager)
        // A null enable flag throws here. The native ad is shown only when the flag is true.
        if (adStatus.isEnabled!!) {
            NativeAdHelper.showNativeAd(
                requireContext(),
                adBinding as ItemAdNativeStartioSmallBinding,
                adSource,
                requireActivity(), this, ads.adsInclude.frameLayout
            )
        }

        // Back presses and taps outside the dialog no longer dismiss it.
        isCancelable = false
        AdsLoader.load(requireContext(), requireActivity(), adRequest, prefManager)

        // "detail" prepares the name field and passes 1 to the submit listener. "more" skips the
        // field setup and passes 0. Each listener gets its own fresh map. Any other mode leaves
        // the submit button without a listener.
        when(mode) {
            "detail" -> {
                AppUtils.setupField(getBinding().etName)
                val map = HashMap<String, Any>()
                val feedbackBinding = getBinding()
                feedbackBinding.btnSubmit.setOnClickListener(SubmitClickListener(feedbackBinding, map, this, 1))
            }
            "more" -> {
                val map = HashMap<String, Any>()
                val feedbackBinding = getBinding()
                feedbackBinding.btnSubmit.setOnClickListener(SubmitClickListener(feedbackBinding, map, this, 0))
            }
            else -> {
            }
        }

        // Edits to the message field can trigger another ad load through this watcher.
        getBinding().etMessage.addTextChangedListener(
            FeedbackTextWatcher(
                this
            )
        )

        with(getBinding().lootie) {
            // Loads the animation by name from the app's assets.
            setAnimation("feedback.json")
        }

        getBinding().btnCancel.setOnClickListener(ActionClickListener(this))
    }
}
