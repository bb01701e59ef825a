package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prefs.BaseDialogFragment
import app.prefs.PrefManager
import id.lorletia.skinpackml.R
import org.koin.android.ext.android.inject

/**
 * Asks for a rating: "rate" opens the store page (RateClickListener kind 0), "later" closes.
 */
class RateScreen(
    @JvmField val onDismiss: () -> Unit = {}
) : BaseDialogFragment() {
    companion object {
        /** When true, rating also saves "spIsRate" and closes the dialog. */
        @JvmField
        val shouldPersistRate: Boolean = true
    }

    val prefManager: PrefManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dialog_rate, container, false)
    }

    override fun setUpViews() {
        requireView().findViewById<View>(R.id.btnRate).setOnClickListener(RateClickListener(this, 0))
        requireView().findViewById<View>(R.id.btnLater).setOnClickListener(RateClickListener(this, 1))
    }
}
