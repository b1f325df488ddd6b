package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of an onboarding question screen: its root, the list of choices, and, depending on
 * the screen, its title or its "no clients yet" check box. [kind] tells the screens apart.
 */
class OnboardingQuestionBinding private constructor(
    @JvmField val root: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val title: TextView?,
    @JvmField val checkBox: CompoundButton?,
    @JvmField val kind: Int,
) {
    constructor(root: View, recyclerView: RecyclerView, title: TextView, kind: Int) :
        this(root, recyclerView, title, null, kind)

    constructor(root: View, checkBox: CompoundButton, recyclerView: RecyclerView, kind: Int) :
        this(root, recyclerView, null, checkBox, kind)

    constructor(root: View, recyclerView: RecyclerView) : this(root, recyclerView, null, null, 0)
}
