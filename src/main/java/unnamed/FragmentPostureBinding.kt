package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The views of fragment_posture. */
class FragmentPostureBinding(val root: ConstraintLayout, val recyclerView: RecyclerView)
