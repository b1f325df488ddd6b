package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * The filter sheets' and dialogs' views in six slots; each reader casts a slot back to the view
 * its constructor stored. The library roles the merged class also held are in
 * SheetViewBindingLibraryRoles; the book update that shared it is BookStatusManager.
 */
class SheetViewBinding {


    @JvmField
    val context: Any?
    @JvmField
    var versionName: Any? = null
    @JvmField
    var versionCode: Any? = null
    @JvmField
    var hasNfcFeature: Any? = null
    @JvmField
    var hasTelephonyFeature: Any? = null
    @JvmField
    var displayMetrics: Any? = null



    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?) {
        this.context = first
        this.hasNfcFeature = second
        this.hasTelephonyFeature = third
        this.displayMetrics = fourth
        this.versionName = fifth
        this.versionCode = sixth
    }

    constructor(view: View?, view1: View?, view2: View?, view3: View?, view4: View?, group: ViewGroup?, extra: Any?) {
        this.context = view
        this.hasNfcFeature = view1
        this.hasTelephonyFeature = extra
        this.displayMetrics = view2
        this.versionName = view3
        this.versionCode = view4
    }



}
