package app.prefs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base view model holding an observable state
 */
abstract class StateViewModel<State> : ViewModel() {

    /**
     * Created with the view model and never reassigned.
     */
    val state = MutableLiveData<State>()
}
