package unnamed

import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView

/** The views of fragment_profile_and_settings that the screen keeps. */
class FragmentProfileAndSettingsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val appBar: AppBarLayout,
    @JvmField val ivToolbarBack: ImageView,
    @JvmField val ivArrow: ImageView,
    @JvmField val ivAvatar: ShapeableImageView,
    @JvmField val ivFlag: ImageView,
    @JvmField val languageContainer: LinearLayout,
    @JvmField val progress: MMProgressBar,
    @JvmField val rvSettings: RecyclerView,
    @JvmField val tvUserEmail: TextView,
    @JvmField val tvUserName: TextView
)
