package unnamed

/** Events of the log-in screen. */
sealed class LoginEvent {
    /** The social account has no user yet: the screen offers to sign up. */
    object SharedInstance : LoginEvent()
}
