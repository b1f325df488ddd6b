package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of layout fragment_login, in the layout's order: the buttons are Facebook, forgot
 * password, Google, log in and sign up; the inputs email and password; the images the language
 * arrow and flag; the texts the email hint, the password hint, the subtitle and the title.
 */
class LoginBinding(
    @JvmField val root: View,
    @JvmField val buttonFirst: CustomRippleMaterialButton,
    @JvmField val buttonSecond: CustomRippleMaterialButton,
    @JvmField val buttonThird: CustomRippleMaterialButton,
    @JvmField val buttonFourth: CustomRippleMaterialButton,
    @JvmField val buttonFifth: CustomRippleMaterialButton,
    @JvmField val rootLayout: View,
    @JvmField val inputFirst: TextInputEditText,
    @JvmField val inputSecond: TextInputEditText,
    @JvmField val inputLayoutFirst: TextInputLayout,
    @JvmField val inputLayoutSecond: TextInputLayout,
    @JvmField val imageFirst: ImageView,
    @JvmField val imageSecond: ImageView?,
    @JvmField val container: LinearLayout?,
    @JvmField val leftLine: View,
    @JvmField val progressView: MMProgressBar,
    @JvmField val rightLine: View,
    @JvmField val backImage: AppCompatImageView,
    @JvmField val toolbar: MMToolbar,
    @JvmField val textFirst: TextView,
    @JvmField val textSecond: TextView,
    @JvmField val textThird: TextView,
    @JvmField val textFourth: TextView,
)
