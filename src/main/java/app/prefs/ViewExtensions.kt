package app.prefs

import android.view.View

/**
 * Takes the view out of the layout (GONE, not just INVISIBLE).
 */
fun View.hide() {
    visibility = View.GONE
}
