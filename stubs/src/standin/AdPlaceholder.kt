// Stand-in helper shared by the ad SDK stand-ins (AdMob, AppLovin, StartApp): the plain placeholder
// that shows where a real ad would. Nothing is loaded from any network.
package standin

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

object AdPlaceholder {
    /** A grey box with the word "Ad". */
    @JvmStatic
    fun view(context: Context): View = TextView(context).apply {
        text = "Ad"
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
        minimumHeight = 100
    }

    /** A full-screen ad's place: a dialog holding the grey box; Back or a tap closes it. */
    @JvmStatic
    fun show(activity: Activity): Boolean {
        if (activity.isFinishing) return false
        val dialog = Dialog(activity)
        val box = view(activity)
        box.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(box)
        dialog.show()
        return true
    }
}
