package app.prefs

import androidx.lifecycle.a0_2
import androidx.lifecycle.j0_2

/**
 * Base view model holding an observable state
 */
abstract class StateViewModel<State> : j0_2() {

    /**
     * Created with the view model and never reassigned.
     */
    val state = a0_2<State>()
}
