package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The splash screen's view model: the session preferences, whose token tells a new user (none yet)
 * from a returning one.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    val logger: LogManager,
    val preferences: PlayerPreferences,
) : ViewModel()
