package unnamed

import android.view.View

/**
 * The views of layout fragment_forgot_or_change_credentials: the next button, the email input and
 * its layout, the button bar, the progress and the email hint.
 */
class FragmentForgotOrChangeCredentialsBinding {
    @JvmField var nextButton: View? = null
    @JvmField var emailInput: View? = null
    @JvmField var emailLayout: View? = null
    @JvmField var buttonsLayout: View? = null
    @JvmField var progressView: View? = null
    @JvmField var hintView: View? = null
}
