package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The views of fragment_more_apps that the screen keeps. */
class FragmentMoreAppsBinding(@JvmField val root: ConstraintLayout, @JvmField val recyclerView: RecyclerView)
