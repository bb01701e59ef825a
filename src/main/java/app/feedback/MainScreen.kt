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
 * Asks which version of the game the skin is for; PackageNameClickListener stores the package in
 * "spPackageNameMl", closes the screen and calls onDismiss.
 */
class MainScreen(
    @JvmField val onDismiss: () -> Unit = {}
) : BaseDialogFragment() {
    val prefManager: PrefManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main_screen, container, false)

    override fun setUpViews() {
        requireView().findViewById<View>(R.id.btnVersionVng).setOnClickListener(PackageNameClickListener(this, 0))
        requireView().findViewById<View>(R.id.btnVersionGlobal).setOnClickListener(PackageNameClickListener(this, 1))
    }
}
