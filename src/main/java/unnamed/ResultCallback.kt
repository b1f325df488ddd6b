package unnamed

import com.facebook.internal.WebDialog

/**
 * Declares no members of its own; everything comes from the Facebook web dialog's
 * OnCompleteListener (the dialog's values, or the error that ended it).
 */
interface ResultCallback : WebDialog.OnCompleteListener
