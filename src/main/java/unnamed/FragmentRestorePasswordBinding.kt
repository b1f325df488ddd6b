package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The views of layout fragment_restore_password. */
class FragmentRestorePasswordBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val buttonNext: CustomRippleMaterialButton,
    @JvmField val editTextConfirmPassword: TextInputEditText,
    @JvmField val editTextPassword: TextInputEditText,
    @JvmField val inputLayoutConfirmPassword: TextInputLayout,
    @JvmField val inputLayoutPassword: TextInputLayout,
    @JvmField val layoutButtons: FrameLayout,
    @JvmField val progress: MMProgressBar,
    @JvmField val tvHintValidConfirmPassword: TextView,
    @JvmField val tvHintValidPassword: TextView,
)
