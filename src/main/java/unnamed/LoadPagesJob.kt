package unnamed

class LoadPagesJob(
    private val kind: Int,
    private val owner: SubCategorySharedViewModel,
) {

    suspend fun run() {
        when (kind) {
            0 -> owner.savedState().observe("type_saved").collect(LambdaStub(owner, 25))
            else -> {
                val dispatcher = owner.dispatcher
                // The section name is passed on only when BuildConfig.alwaysEnabled is set.
                val then = if (BuildConfig.alwaysEnabled) owner.sectionName else ""
                dispatcher.updateTheoryCategoriesByMode(false, then)
            }
        }
    }
}
