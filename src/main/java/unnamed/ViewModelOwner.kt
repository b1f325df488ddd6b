package unnamed

public interface ViewModelOwner {
    /**
     * Defaults to the shared empty instance unless an implementer overrides it.
     */
    fun getDefaultViewModelCreationExtras(): SessionBuilderSource {
        return EmptySessionBuilderSource.instance
    }

    fun getDefaultViewModelProviderFactory(): ViewModelFactory
}
