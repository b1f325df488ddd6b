package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView

/** The views of fragment_search. */
class FragmentSearchBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val buttonBack: AppCompatImageView,
    @JvmField val buttonClear: AppCompatImageView,
    @JvmField val buttonClearPickedTopic: AppCompatImageView,
    @JvmField val buttonPlaceholderEditSearch: CustomRippleMaterialButton,
    @JvmField val cardTopic: MaterialCardView,
    @JvmField val divider: View,
    @JvmField val etSearch: AppCompatEditText,
    @JvmField val groupRecentlySearched: Group,
    @JvmField val notFoundedLayoutPlaceholder: LinearLayout,
    @JvmField val rvAlphabet: RecyclerView,
    @JvmField val rvRecentlySearched: RecyclerView,
    @JvmField val rvSearchItems: RecyclerView,
    @JvmField val searchProgress: MMProgressBar,
    @JvmField val tvPickedTopicName: AppCompatTextView,
    @JvmField val viewRecentlySearchedBottomDivider: View
)
