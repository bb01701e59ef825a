package viewmodel

import androidx.lifecycle.ViewModel
import app.repository.IAppRepository

/**
 * The splash screen's view model: the splash reads its settings through repository.
 */
class SplashViewModel(val repository: IAppRepository) : ViewModel()
