package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.view.custom.CirclePageIndicator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The views of fragment_save_to_folder that SaveToFolderFragment uses; the page indicator is optional. */
class FragmentSaveToFolderBinding(
    @JvmField val root: View,
    @JvmField val createFolderButton: CustomRippleMaterialButton,
    @JvmField val doneButton: CustomRippleMaterialButton,
    @JvmField val pageIndicator: CirclePageIndicator?,
    @JvmField val progress: MMProgressBar,
    @JvmField val folderList: RecyclerView,
    @JvmField val searchView: SearchFolderBinding,
)
