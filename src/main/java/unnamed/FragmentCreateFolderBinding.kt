package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The views of fragment_create_folder that CreateFolderFragment uses. */
class FragmentCreateFolderBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cancelButton: CustomRippleMaterialButton,
    @JvmField val createButton: CustomRippleMaterialButton,
    @JvmField val editText: TextInputEditText,
    @JvmField val inputLayout: TextInputLayout,
    @JvmField val progressBar: MMProgressBar,
    @JvmField val errorText: TextView,
)
