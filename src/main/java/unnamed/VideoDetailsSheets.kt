package unnamed

/** A bottom sheet of anatomy details that can host the video screen: it shows the title and owns back. */
interface AnatomyDetailsSheet {
    fun setHeaderTitle(title: String?)
    fun setBackAction(action: (() -> Unit)?)
}

/** A bottom sheet of exercise details that can host the video screen: its video button follows the video. */
interface ExerciseDetailsSheet {
    fun videoButtonState()
    fun refreshVideoButton()
}
