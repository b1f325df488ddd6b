/*
 * Runs one of two product-loading paths chosen by variant. Kind 0 fetches the sub entity, reports
 * a missing-key failure, then follows the session's updates for the product. Any other kind
 * refetches and resets content and page range.
 */
package unnamed

class ProductPurchaseSuspendJob(private val variant: Int, private val repository: SubJointViewModel, private val productId: String, private val regionCode: String) {
    suspend fun process() {
        if (this.variant == 0) {
            this.repository.isExpandedFlow.compareAndSetInternal(null, true)
            val subNode = this.repository.dataRepo.getSubEntity(this.productId, this.regionCode, false)
            if (subNode is Failure) {
                val result = subNode.error
                if (result is MissingKey) {
                    this.repository.handleError(result.details)
                }
            }
            // collect suspends for as long as the observed flow keeps emitting, so process does
            // not return until it ends.
            this.repository.session.observe(this.productId).collect(StateCollector(16, this.repository, this.productId))
            return
        }
        this.repository.dataRepo.getSubEntity(this.productId, this.regionCode, true)
        this.repository.contentFlow.compareAndSetInternal(null, emptyList<Any>())
        this.repository.pageRange.emit(null)
    }
}
