package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.widget.LinearLayout
import android.widget.TextView

/** The views of dialog_delete_folder that FolderDeleteDialog uses. */
class DialogDeleteFolderBinding(
    @JvmField val root: LinearLayout,
    @JvmField val buttonCancel: CustomRippleMaterialButton,
    @JvmField val buttonOk: CustomRippleMaterialButton,
    @JvmField val tvName: TextView,
)
