package unnamed

interface Filter {
    /**
     * Returns true when this filter accepts the given spec.
     */
    fun matches(spec: BooleanType2): Boolean
}
