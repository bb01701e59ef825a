/*
 * A dialog that shows a finished install message and waits for the user to close it.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.ActionClickListener
import app.prefs.BaseDialogFragment
import id.lorletia.skinpackml.R

/** Tells how the install ended; its button closes it and calls onDismiss. */
class InstallScreen(
    private val message: String,
    @JvmField val onDismiss: () -> Unit
) : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_install_screen, container, false)

    override fun setUpViews() {
        // The message is fixed when the screen is built, for example the done or failed text that
        // InstallProgressScreen picks depending on whether the move worked.
        requireView().findViewById<TextView>(R.id.tvInstallMessage).text = message
        requireView().findViewById<View>(R.id.btnCloseInstall).setOnClickListener(ActionClickListener(this))
    }
}
