package unnamed

/**
 * T must be comparable to itself. No members are declared here.
 */
interface Sortable <T: Comparable<T>>
