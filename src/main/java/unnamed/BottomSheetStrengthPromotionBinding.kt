package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The views of bottom_sheet_strength_promotion. */
class BottomSheetStrengthPromotionBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val checkbox: AppCompatCheckBox,
    @JvmField val learnMoreButton: CustomRippleMaterialButton,
    @JvmField val tabLayout: TabLayout,
    @JvmField val closeButton: ImageView,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
