package unnamed

/** Told of a tapped result of a theory section search. */
interface TheorySearchListener {
    fun onTheorySectionItemClicked(entry: CategoryEntry)
}
