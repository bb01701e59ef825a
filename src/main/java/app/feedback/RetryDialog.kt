package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prefs.BaseDialogFragment
import id.lorletia.skinpackml.R

/**
 * Offered when the splash data fails to load. Exit finishes the activity; retry dismisses the
 * dialog and runs onDismiss, which loads again. Only the buttons close it.
 */
class RetryDialog(@JvmField val onDismiss: () -> Unit = {}) : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_retry, container, false)

    override fun setUpViews() {
        isCancelable = false
        requireView().findViewById<View>(R.id.btnExit).setOnClickListener(FinishClickListener(this, 0))
        requireView().findViewById<View>(R.id.btnRetry).setOnClickListener(FinishClickListener(this, 1))
    }
}
