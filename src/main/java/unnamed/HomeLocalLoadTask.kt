/*
 * Handles the result of one local home load for a HomeDetailsViewModel. It always emits
 * ProgressState on the owner's status first. Then, by type, it either turns a successful result
 * into display items and emits them on owner.sequence, or logs a failure through ErrorLogging with
 * the owner's logger and TAG. Type 0, type 1 and any type outside 0 to 3 expect a list of
 * PopularItemDomain and build each entry with HomeDetailsViewModel.buildDetailsState. Types 2 and
 * 3 expect HomeData and map its items or additionalItems into HomeItem. isLocalOnly is passed to
 * every mapping, and for HomeItem it clears the monthly flag.
 */
package unnamed

class HomeLocalLoadTask(
    val owner: HomeDetailsViewModel,
    val isLocalOnly: Boolean,
    val type: Int
) : Processor<Result<Any?>, Unit> {

    /**
     * result.value is cast to the type expected for this type code, so a Success holding another
     * type fails with a ClassCastException instead of being emitted.
     */
    override suspend fun process(result: Result<Any?>) {
        // ProgressState goes out before the result is looked at, on success and failure alike, so
        // status observers see it even when only an error is logged.
        owner.status.emit(ProgressState)
        when(type){
            0 -> {
                if (result is Result.Success){
                    owner.sequence.emit(
                        (result.value as List<PopularItemDomain>).map {
                            HomeDetailsViewModel.buildDetailsState(owner, it, isLocalOnly)
                        }
                    )
                } else if (result is Result.Failure){
                    // On failure nothing is emitted on sequence; the owner gets only a log entry
                    // whose label names the popular list.
                    ErrorLogging.logFailure("Get Home Popular Locally | Failed | Cause: ", result.value as ErrorDetail, owner.logger, owner.TAG)
                } else
                    Unreachable.unreach()
            }
            // Handled the same way as type 0; only the failure label differs and names the new
            // list.
            1 -> {
                if (result is Result.Success){
                    owner.sequence.emit(
                        (result.value as List<PopularItemDomain>).map {
                            HomeDetailsViewModel.buildDetailsState(owner, it, isLocalOnly)
                        }
                    )
                }  else if (result is Result.Failure){
                    ErrorLogging.logFailure("Get Home New Locally | Failed | Cause: ", result.value as ErrorDetail, owner.logger, owner.TAG)
                } else
                    Unreachable.unreach()
            }
            2 -> {
                if (result is Result.Success){
                    (result.value as HomeData)
                        .items
                        .filterNot {
                            // Entries whose type is contained in StringUtils.listOf("mmplan") are
                            // dropped before mapping, so they never reach sequence.
                            StringUtils.listOf("mmplan").contains(it.type)
                        }
                        .map {
                            // Each kept item is copied field by field with a few changes. Type
                            // "bones" becomes "skeletal", fMonthly is forced to false when
                            // isLocalOnly, and an empty video falls back to defaultVideo. Both
                            // colors come from ArrayUtils.resolve on the item's colors, using the
                            // owner's primary and secondary keys. For example, type "bones" with
                            // video "" and defaultVideo "a.mp4" gives type "skeletal" and video
                            // "a.mp4".
                            HomeItem(
                                privateId = it.privateId,
                                imageUrl = it.imageUrl,
                                type = if (it.type == "bones")
                                    "skeletal"
                                else
                                    it.type,
                                fMonthly = if (isLocalOnly) false else it.fMonthly,
                                fYearly = it.fYearly,
                                fLifetime = it.fLifetime,
                                title = it.title,
                                video = it.video.ifEmpty { it.defaultVideo },
                                place = it.place,
                                orientation = it.orientation,
                                joint = it.joint,
                                organ = it.organ,
                                system = it.system,
                                verticalImageUrl = it.verticalImageUrl,
                                borderText = it.borderText,
                                borderColor = it.borderColor,
                                primaryColor = ArrayUtils.resolve(it.colors, owner.primaryColorKey),
                                secondaryColor = ArrayUtils.resolve(it.colors, owner.secondaryColorKey)
                            )
                        }
                        .let { owner.sequence.emit(it) }
                } else if (result is Result.Failure){
                    ErrorLogging.logFailure("Get Home Screen Data Locally | Failed | Cause: ", result.value as ErrorDetail, owner.logger, owner.TAG)
                } else
                    Unreachable.unreach()
            }
            // Uses the same mapping as type 2 but over additionalItems, which may be null. A null
            // list becomes an empty list through orEmpty, so sequence still receives a value.
            // Failures reuse type 2's log message, so the log does not tell the two types apart.
            3 -> {
                if (result is Result.Success){
                    ((result.value as HomeData)
                        .additionalItems
                        ?.filterNot {
                            StringUtils.listOf("mmplan").contains(it.type)
                        }
                        ?.map {
                            HomeItem(
                                privateId = it.privateId,
                                imageUrl = it.imageUrl,
                                type = if (it.type == "bones")
                                    "skeletal"
                                else
                                    it.type,
                                fMonthly = if (isLocalOnly) false else it.fMonthly,
                                fYearly = it.fYearly,
                                fLifetime = it.fLifetime,
                                title = it.title,
                                video = it.video.ifEmpty { it.defaultVideo },
                                place = it.place,
                                orientation = it.orientation,
                                joint = it.joint,
                                organ = it.organ,
                                system = it.system,
                                verticalImageUrl = it.verticalImageUrl,
                                borderText = it.borderText,
                                borderColor = it.borderColor,
                                primaryColor = ArrayUtils.resolve(it.colors, owner.primaryColorKey),
                                secondaryColor = ArrayUtils.resolve(it.colors, owner.secondaryColorKey)
                            )
                        }.orEmpty()).let { owner.sequence.emit(it) }
                } else if (result is Result.Failure){
                    ErrorLogging.logFailure("Get Home Screen Data Locally | Failed | Cause: ", result.value as ErrorDetail, owner.logger, owner.TAG)
                } else
                    Unreachable.unreach()
            }
            else -> {
                // Fallback branch: every type other than 0 to 3, not only 4, is handled as the
                // trending list.
                if (result is Result.Success) {
                    owner.sequence.emit(
                        (result.value as List<PopularItemDomain>).map {
                            HomeDetailsViewModel.buildDetailsState(owner, it, isLocalOnly)
                        }
                    )
                } else if (result is Result.Failure){
                    ErrorLogging.logFailure("Get Home Trending Now Locally | Failed | Cause: ", result.value as ErrorDetail, owner.logger, owner.TAG)
                } else
                    Unreachable.unreach()
            }
        }
    }
}
