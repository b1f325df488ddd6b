package unnamed

interface FeatureFlag {

    /**
     * Get the flag value
     *
     * @return true if flag is enabled
     */
    val isEnabled: Boolean

    /**
     * setName and reset are the only mutators; isEnabled itself is read-only.
     */
    fun setName(str: String)

    fun reset()
}
