package unnamed

interface Provider2 {
    /**
     * Each call returns a ProvidedValue. Whether it is a fresh instance depends on the
     * implementation.
     */
    fun get(): ProvidedValue
}
