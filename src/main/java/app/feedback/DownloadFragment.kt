/*
 * A dialog that starts the download of the skin passed in through newInstance and follows it
 * through the view model's state LiveData. The observer is a CallbackDispatcher given this
 * fragment and a fresh IntRef, and the action button reacts to the state it records by waiting,
 * retrying, or moving on to choosing the game version and installing. The binding exists only
 * between onCreateView and onDestroyView.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import ads.AdsLoader
import app.data.CallbackDispatcher
import app.model.Skins
import app.prefs.AppUtils
import app.prefs.BaseDialogFragment
import app.prefs.PrefManager
import binding.DownloadBinding
import com.google.android.gms.ads.AdRequest
import content.AdStatus
import id.lorletia.skinpackml.R
import kotlin.jvm.internal.Ref.IntRef
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.detail.FeedbackViewModel

/**
 * Downloads one skin as soon as it opens. CallbackDispatcher shows each download state and keeps
 * downloadState, which decides what the action button does.
 */
class DownloadFragment : BaseDialogFragment() {
    private var binding: DownloadBinding? = null

    /** "progress", "error" or "success", set by CallbackDispatcher. */
    @JvmField
    var downloadState: String = ""

    val prefManager: PrefManager by inject()
    /**
     * This is kept as the Lazy itself rather than used as a delegate, so the shared AdRequest is
     * resolved only when showAd reads value.
     */
    @JvmField
    val adRequest: Lazy<AdRequest> = inject()
    val viewModel: FeedbackViewModel by viewModel()

    companion object {
        fun newInstance(skins: Skins) = DownloadFragment().apply {
            arguments = Bundle().apply { putParcelable("skins", skins) }
        }
    }

    /**
     * It is read from the arguments on every access; without newInstance, requireArguments or the
     * !! throws.
     */
    private val skins: Skins
        get() = BundleCompat.getParcelable(requireArguments(), "skins", Skins::class.java)!!

    /**
     * The cast throws while binding is null, that is before onCreateView or after onDestroyView.
     */
    fun getBinding(): DownloadBinding = binding as DownloadBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setUpViews() {
        // Observing with viewLifecycleOwner drops the observer when the view goes, and a recreated
        // view's new observer receives the current state again.
        viewModel.state.observe(viewLifecycleOwner, CallbackDispatcher(this, IntRef()))
        getBinding().actionButton.setOnClickListener {
            when (downloadState) {
                "progress" -> AppUtils.showToast(requireContext(), getString(R.string.tunggu_proses_download_sedang_berlangsung))
                "error" -> startDownload()
                "success" -> MainScreen {
                    // MainScreen comes first; only its onDismiss, after a version is chosen, opens
                    // the install screen for the archive that archiveOf gives for this skin.
                    InstallProgressScreen(FeedbackViewModel.archiveOf(requireContext(), skins)).show(parentFragmentManager, "install")
                }.show(parentFragmentManager, "game")
            }
        }
        // Starting only when no state exists yet keeps a recreated view, for example after a
        // rotation, from downloading again while the view model still holds the earlier state.
        if (viewModel.state.value == null) startDownload()
    }

    private fun startDownload() {
        viewModel.download(requireContext(), skins, prefManager.storageUrl())
    }

    /** The ad every few progress steps: the interstitial when the setting is on. */
    fun showAd(adStatus: AdStatus) {
        // isEnabled is nullable, so a missing value counts as off; AdsLoader.showAd shows
        // whichever slot is loaded and then loads again.
        if (adStatus.isEnabled == true) AdsLoader.showAd(requireContext(), requireActivity(), adRequest.value, prefManager)
    }
}
