/*
 * Hosts the home screen, swapping HomeFragment or InstalledFragment into frameContainer from the
 * bottom navigation. On creation it writes a preference flag and a mode through PrefManager before
 * showing the home tab. Leaving needs a second back press within two seconds of the first.
 */
package id.lorletia.skinpackml.ui.home

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import id.lorletia.skinpackml.R

import databinding.ActivityHomeBinding
import fragments.HomeFragment
import fragments.InstalledFragment
import app.prefs.AppUtils
import app.prefs.PrefManager

import org.koin.android.ext.android.inject

class HomeActivity: AppCompatActivity() {

    val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    val prefManager: PrefManager by inject()

    /**
     * Color.parseColor takes strings such as "#RRGGBB" and throws on unparseable input; the window
     * flag lets the status bar background be drawn with this colour.
     */
    fun setStatusBarColor(color: String) {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.parseColor(color)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prefManager.apply {
            // Resets "spIsSAF" to false and sets mode 1 on every creation of this activity.
            editor.putBoolean("spIsSAF", false)
            editor.apply()
            setMode(1)
        }
        showFragment(HomeFragment())
        // Each selection builds a new fragment instance, so a tab does not keep its earlier state;
        // returning true marks the item as selected.
        binding.bottomNavigationContainer.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.bottomMenuHome -> {
                    showFragment(HomeFragment())
                }

                R.id.bottomMenuInstalled -> {
                    showFragment(InstalledFragment())
                }
            }
            return@setOnItemSelectedListener true
        }
    }

    var backPressedOnce = false

    /**
     * A press at 0 s shows the toast and one at 1.5 s exits; a second press at 2.5 s finds the
     * flag already reset and shows the toast again.
     */
    override fun onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed()
            return
        }
        this.backPressedOnce = true
        AppUtils.showToast(this, resources.getString(R.string.please_click))
        Handler(Looper.getMainLooper()).postDelayed(
            { backPressedOnce = false },
            2000L
        )
    }

    fun showFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets the swap run even after the activity state has been saved
        // instead of throwing.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameContainer, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commitAllowingStateLoss()
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
