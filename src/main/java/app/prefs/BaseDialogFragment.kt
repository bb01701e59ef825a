/*
 * Gives each subclass dialog one window animation, a width of nine tenths of the screen and a
 * see-through background, and calls setUpViews once the fragment's view exists.
 */
package app.prefs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import id.lorletia.skinpackml.R

/**
 * Base class for your dialog fragments.
 *
 * It is ensuring proper animation and dialog size.
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        this.dialog?.window?.apply {
            attributes.windowAnimations = R.style.DialogAnimation
            val displayMetrics = DisplayMetrics()
            // From API 30 the real metrics come from the fragment's context display, and older
            // versions read the activity's default display.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this@BaseDialogFragment.context?.display?.getRealMetrics(displayMetrics)
            } else {
                activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            }

            val screenWidth = displayMetrics.widthPixels
            // Integer division trims a tenth of the width: a 1080 px screen gives 1080 - 108 = 972
            // px.
            val width = screenWidth - screenWidth / 10

            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The transparent background lets the layout's own shape show instead of the default
            // window frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpViews runs after the base call, so subclasses can look up views that are already in
        // place.
        setUpViews()
    }

    /**
     * Method for setting up the ui and listeners
     */
    abstract fun setUpViews()
}
