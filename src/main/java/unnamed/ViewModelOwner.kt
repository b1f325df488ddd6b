/*
 * Implementers must supply a view model factory; creation extras default to CreationExtras.Empty
 * unless overridden.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

public interface ViewModelOwner {
    fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory
}
