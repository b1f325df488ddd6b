package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The views of layout fragment_sign_up_with_email. */
class SignUpBinding(
    @JvmField val root: ScrollView,
    @JvmField val buttonFacebookSignup: CustomRippleMaterialButton,
    @JvmField val buttonGoogleSignup: CustomRippleMaterialButton,
    @JvmField val buttonSignUp: CustomRippleMaterialButton,
    @JvmField val edtEmail: TextInputEditText,
    @JvmField val edtFullName: TextInputEditText,
    @JvmField val edtPassword: TextInputEditText,
    @JvmField val inputLayoutEmail: TextInputLayout,
    @JvmField val inputLayoutFullName: TextInputLayout,
    @JvmField val inputLayoutPassword: TextInputLayout,
    @JvmField val ivArrow: ImageView,
    @JvmField val ivFlag: ImageView,
    @JvmField val languageContainer: LinearLayout,
    @JvmField val leftLine: View,
    @JvmField val progress: MMProgressBar,
    @JvmField val rightLine: View,
    @JvmField val toolbar: MMToolbar,
    @JvmField val tvHintValidEmail: TextView,
    @JvmField val tvHintValidPassword: TextView,
    @JvmField val tvPolicyAndTerms: TextView,
    @JvmField val tvTitle: TextView,
)
