/*
 * Runs one suspending view-model task chosen by index. Indexes 0 and 1 update downloads for the
 * saved and downloaded types, 2 refreshes the most-viewed videos, and 3 collects the current block
 * flow. Any other index logs the call and then collects the pricing flow.
 */
package unnamed

class PricingModelLoader(
    private val viewModel: PricingViewModel,
    private val index: Int
) {
    suspend fun invokeSuspend(): Any? {
        when (index) {
            0 -> {
                return this.viewModel.holder.updateDownloads(
                        "type_saved")
            }

            1 -> {
                return this.viewModel.holder.updateDownloads(
                        "type_downloads")
            }

            2 -> {
                return this.viewModel.updateUseCase.updateMostViewedVideos(true)
            }

            3 -> {
                return this.viewModel.blockSource.currentBlock().collect(PricingFlowHandler(viewModel, 0))
            }

            else -> {
                viewModel.logger.log(this.viewModel.tag, "collectPricingModel()")
                val deviceId = viewModel.preferences.getDeviceId()
                val avatarUrl = viewModel.preferences.getAvatarUrl()

                // When the stored avatar URL is null, a fixed default string is sent in its place
                // with the device id.
                return viewModel.apiService.fetchPricing(
                    deviceId,
                    avatarUrl ?: "https://service.example/api/v1/"
                ).collect(PricingFlowHandler(viewModel, 1))
            }
        }
    }
}
