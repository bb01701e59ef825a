/*
 * Watches the feedback message field. Whenever an edit begins at index 2, it starts an ad load
 * using the owning fragment's context, activity, ad request and preferences.
 */
package app.feedback

import android.text.Editable
import android.text.TextWatcher
import ads.AdsLoader

class FeedbackTextWatcher(val fragment: FeedbackDialogFragment) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // For example, typing a third character after "ab" reports start 2.
        if (start == 2) {
            AdsLoader.load(
                fragment.requireContext(),
                fragment.requireActivity(),
                fragment.adRequest,
                fragment.prefManager)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
