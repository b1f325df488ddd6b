package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The views of layout fragment_change_password that the change-password screen uses. */
class FragmentChangePasswordBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val forgotPasswordButton: CustomRippleMaterialButton,
    @JvmField val nextButton: CustomRippleMaterialButton,
    @JvmField val confirmPasswordEdit: TextInputEditText,
    @JvmField val currentPasswordEdit: TextInputEditText,
    @JvmField val newPasswordEdit: TextInputEditText,
    @JvmField val confirmPasswordLayout: TextInputLayout,
    @JvmField val currentPasswordLayout: TextInputLayout,
    @JvmField val newPasswordLayout: TextInputLayout,
    @JvmField val progressBar: MMProgressBar,
    @JvmField val currentPasswordHint: TextView,
    @JvmField val confirmPasswordHint: TextView,
    @JvmField val newPasswordHint: TextView
)
