package heroes

import androidx.lifecycle.ViewModel
import app.repository.IAppRepository

/**
 * The hero list's view model: the list reads a category's heroes through repository.
 */
class HeroViewModel(val repository: IAppRepository) : ViewModel()
