/*
 * View contract that shows a menu item from a nullable title and a string resource id for its
 * icon.
 */
package air.com.musclemotion.interfaces.view

import androidx.annotation.StringRes

interface IPaymentBaseVA : IBaseVA {
    fun showMenuItem(title: String?, @StringRes iconRes: Int)
}
