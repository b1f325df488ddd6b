package unnamed

/**
 * Has no targets, so it can only appear as an argument of other annotations.
 */
@MustBeDocumented
@Target()
public annotation class NoTargetMarker4
