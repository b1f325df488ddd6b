package unnamed

/** The title and button text of the sign-up screen; a null one keeps the screen's own text. */
data class SignUpLabels(@JvmField val title: String?, @JvmField val buttonText: String?)
