package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras as SessionBuilderSource

public interface ViewModelOwner {
    /**
     * Defaults to the shared empty instance unless an implementer overrides it.
     */
    fun getDefaultViewModelCreationExtras(): SessionBuilderSource {
        return SessionBuilderSource.Empty
    }

    fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory
}
