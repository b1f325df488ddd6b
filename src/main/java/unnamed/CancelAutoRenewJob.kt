/*
 * Runs one renewal-cancel call for a subscription. A flag fixed at construction picks the
 * Fastspring or Bluesnap service. Results are reported through the logger, event stream and error
 * handler held by the view model.
 */
package unnamed

class CancelAutoRenewJob(
    private val isFastspring: Boolean,
    private val owner: MyProfileViewModel,
    private val subscriptionId: String
) {
    /**
     * Cancels renewal through Fastspring or Bluesnap. Either outcome is logged and signalled on
     * actionEvents, and a failure's cause also goes to handleError.
     */
    suspend operator fun invoke() {
        // The flag alone picks the branch. Both branches log, emit and handle failures in the same
        // way; they differ only in the service called and the log text.
        if (isFastspring) {
            when (val result =
                owner.fastSpringService.cancelAutoRenewal(subscriptionId)) {
                is Success -> {
                    owner.logger.logInfo(
                        owner.tag,
                        "Cancel Fastspring Auto Renew | Success"
                    )
                    owner.actionEvents.emit(AutoRenewCancelled)
                }

                is Failure -> {
                    val cause = result.error
                    owner.logger.logInfo(owner.tag, "Cancel Fastspring Auto Renew | Failed | Cause: ${cause}")
                    owner.actionEvents.emit(AutoRenewCancelFailed)
                    // The failure event is emitted before handleError runs, so observers see
                    // AutoRenewCancelFailed first.
                    owner.handleError(cause)
                }
            }
        } else {
            when (val result = owner.blueSnapService.handleResult(subscriptionId)) {
                is Success -> {
                    owner.logger.logInfo(
                        owner.tag,
                        "Cancel Bluesnap Auto Renew | Success"
                    )
                    owner.actionEvents.emit(AutoRenewCancelled)
                }

                is Failure -> {
                    val cause = result.error
                    owner.logger.logInfo(owner.tag, "Cancel Bluesnap Auto Renew | Failed | Cause: ${cause}")
                    owner.actionEvents.emit(AutoRenewCancelFailed)
                    owner.handleError(cause)
                }
            }
        }
    }

}
