package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.widget.ImageView
import android.widget.LinearLayout

/** The views of dialog_collection_item_lock that CollectionItemLockDialog uses. */
class DialogCollectionItemLockBinding(
    @JvmField val root: LinearLayout,
    @JvmField val subscribeButton: CustomRippleMaterialButton,
    @JvmField val unsaveButton: CustomRippleMaterialButton,
    @JvmField val closeButton: ImageView,
)
