package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.InstallClickListener
import app.prefs.BaseDialogFragment
import app.prefs.PrefManager
import app.prefs.UiUtils
import endorse.EndorseData
import id.lorletia.skinpackml.databinding.DialogBinding
import org.koin.android.ext.android.inject

/**
 * Shows one endorsed app. The image opens its link, the button installs or opens it
 * (InstallClickListener), and a tap elsewhere on the card closes the dialog.
 * Set data before the dialog is shown.
 */
class EndorseDialog(
    @JvmField val onDismiss: () -> Unit = {}
) : BaseDialogFragment() {
    @JvmField
    var data: EndorseData? = null
    private var binding: DialogBinding? = null
    val prefManager: PrefManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun setUpViews() {
        with(binding as DialogBinding) {
            title.text = data?.title
            subtitle.text = data?.description
            UiUtils.loadImageWithPrefs(imgBackground, prefManager, data?.imageUrl.toString())
            imgBackground.setOnClickListener(LinkClickListener(this@EndorseDialog, 0))
            button.setOnClickListener(InstallClickListener(this@EndorseDialog, this))
            root.setOnClickListener(LinkClickListener(this@EndorseDialog, 1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
