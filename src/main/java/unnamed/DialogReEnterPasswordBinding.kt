package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText

/** The views of layout dialog_re_enter_password that the dialog uses. */
class DialogReEnterPasswordBinding(
    @JvmField val btnForgotPassword: CustomRippleMaterialButton,
    @JvmField val btnNo: CustomRippleMaterialButton,
    @JvmField val etPassword: TextInputEditText,
    @JvmField val progress: CircularProgressIndicator,
    @JvmField val tvHintCurrentPassword: TextView,
    @JvmField val root: ConstraintLayout,
    @JvmField val btnYes: CustomRippleMaterialButton
)
