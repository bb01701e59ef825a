/*
 * Delays a runnable until paging settles, because each page selection restarts the countdown on
 * the given handler.
 */
package app.prefs

import android.os.Handler
import androidx.viewpager2.widget.ViewPager2

/**
 * Reschedules the runnable whenever a page is selected.
 */
class DelayedPageChangeCallback(private val handler: Handler, private val runnable: Runnable, private val delayMillis: Long) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Removing pending posts first keeps only the latest selection's countdown, so quick
        // swipes run the runnable once.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, delayMillis)
    }
}
