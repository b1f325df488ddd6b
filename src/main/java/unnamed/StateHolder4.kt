package unnamed

/**
 * Adds nothing to ObservableStateFlow. S is the observed state type.
 */
interface StateHolder4<S> : ObservableStateFlow<S>
