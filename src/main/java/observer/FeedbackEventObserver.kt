package observer

import android.view.View
import androidx.lifecycle.Observer
import app.feedback.FeedbackDialogFragment
import app.prefs.AppUtils
import app.service.Event
import id.lorletia.skinpackml.R

/**
 * Follows one feedback submit: progress while it runs, the dialog closes on success, and any other
 * answer hides the progress and asks the user to check the connection.
 */
class FeedbackEventObserver(val fragment: FeedbackDialogFragment) : Observer<Event<Boolean>> {
    override fun onChanged(value: Event<Boolean>) {
        val progress = fragment.requireView().findViewById<View>(R.id.progress)
        when (value) {
            is Event.Loading -> progress.visibility = View.VISIBLE
            is Event.Success -> fragment.dismiss()
            else -> {
                progress.visibility = View.GONE
                AppUtils.showToast(fragment.requireContext(), fragment.getString(R.string.mohon_cek_koneksi))
            }
        }
    }
}
