/*
 * Captures the Firebase type argument Any for reading untyped values.
 */
package air.com.musclemotion.ui.anatomy.utils.extension

import com.google.firebase.database.GenericTypeIndicator

class ValueTypeIndicator : GenericTypeIndicator<Any>() {

}
