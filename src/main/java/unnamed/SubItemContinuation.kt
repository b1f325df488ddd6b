package unnamed

/**
 * Suspend lambda that loads a theory sub item. [caseId] 0 emits it to a collector for
 * [MainViewModel]; 1 to 3 publish it from [HomeDetailsViewModel], [HomeViewModel] and [SearchViewModel].
 */
class SubItemContinuation : sla, j64 {
    /**
     * Used for case 0 only. The collector is not a parameter: b sets it into [pending] after
     * construction, so pending is null until then.
     */
    constructor(
        viewModel: MainViewModel,
        name: String?,
        section: String?,
        itemId: String,
        completion: it1?,
    ) : super(2, completion) {
        caseId = 0;
        receiver = viewModel;
        this.name = name;
        this.section = section;
        this.itemId = itemId
    }

    /**
     * Used for cases 1 to 3. The section goes into [pending]. [name] and [section] start null here
     * and are later used only to carry the id and section across the local read.
     */
    constructor(
        receiver: BaseRepository,
        itemId: String,
        section: String?,
        completion: it1?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.itemId = itemId;
        pending = section
    }

    val caseId: Int
    /**
     * Resume point. Each branch sets it before the suspending call it guards, so a resume
     * re-enters right after that call. A value not listed in a case's when reaches the error.
     */
    var label: Int = 0
    /**
     * Values a case needs after a suspension are parked in these fields and read back when the
     * matching label resumes.
     */
    var savedReceiver: BaseRepository? = null
    var savedFlag: Boolean = false
    var savedIndex: Int = 0
    var savedAttempt: Int = 0
    var name: String? = null
    var section: String? = null
    val itemId: String
    val receiver: BaseRepository

    /** The collector for case 0, the section for the other cases. */
    var pending: Any? = null

    /**
     * Runs one step of the case chosen by [caseId]. It returns COROUTINE_SUSPENDED when a call
     * suspended. The next call resumes at [label], with that call's outcome in [result].
     */
    override fun p(result: Any?): Any? {
        return when (caseId) {
            0 -> {
                val id = name
                var viewModel = receiver as MainViewModel
                val collector = pending as aw3
                val index: Int
                val flag: Boolean
                val attempt: Int
                val localResult: Any?
                if (label == 2) {
                    attempt = savedAttempt
                    flag = savedFlag
                    index = savedIndex
                    viewModel = savedReceiver as MainViewModel
                    tu.W(result)
                    localResult = result
                } else {
                    val remoteResult: Any?
                    when (label) {
                        0 -> {
                            tu.W(result)
                            pending = collector
                            label = 1
                            // Case 0 passes name, section and itemId in that order. Cases 1 to 3
                            // pass itemId, an empty string and then the section.
                            remoteResult = viewModel.theoryRepository.fetchTheorySubItem(id, section, itemId, this)
                            if (remoteResult === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                        }

                        1 -> {
                            tu.W(result)
                            remoteResult = result
                        }

                        // Both terminal states. The collector call has already returned, so
                        // nothing more runs.
                        3, 4 -> {
                            tu.W(result)
                            return peb.a
                        }

                        else -> error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The remote outcome must be a Success or a Failure. Anything else throws
                    // rather than being ignored.
                    if (remoteResult !is Success<*>) {
                        if (remoteResult is Failure<*>) {
                            // On a remote failure nothing is parked, no local read is made and the
                            // collector gets null.
                            pending = null
                            savedReceiver = null
                            savedIndex = 0
                            savedAttempt = 0
                            label = 4
                            if (collector.a(null, this) === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                            return peb.a
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    // The Success value must be a Boolean, otherwise this cast throws.
                    flag = remoteResult.value as Boolean
                    // The local read happens only after the remote call succeeded, and is keyed by
                    // name and itemId.
                    val flow = viewModel.localTheoryRepository.getTheorySubItem(id, itemId)
                    pending = collector
                    savedReceiver = viewModel
                    savedIndex = 0
                    savedFlag = flag
                    savedAttempt = 0
                    // Set before the read so that a suspended read resumes in the label 2 branch
                    // above.
                    label = 2
                    localResult = tkc.m(flow, this)
                    if (localResult === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                    // Reached only when the read finished without suspending. These values match
                    // the ones just parked.
                    index = 0
                    attempt = 0
                }
                when (localResult) {
                    is Success<*> -> {
                        // A null item reaches the collector as null instead of being mapped.
                        val item = localResult.value as ItemData?
                        val subItem = if (item != null) ItemDataMappers.toSubItem(item, false) else null
                        // Parked fields are cleared before the last suspension, so the suspended
                        // step holds no view model. Label 3 then only returns.
                        pending = null
                        savedReceiver = null
                        savedIndex = index
                        savedFlag = flag
                        savedAttempt = attempt
                        label = 3
                        if (collector.a(subItem, this) === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                        peb.a
                    }

                    is Failure<*> -> {
                        // In case 0 a local failure is only logged and the collector receives
                        // nothing. A remote failure, by contrast, sends null to the collector.
                        LogUtils.logFailure(
                            "Get Theory Sub Item Locally | Failed | Cause: ",
                            localResult.value as ErrorCause?,
                            viewModel.logger,
                            viewModel.tag
                        )
                        peb.a
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Every path here ends by clearing subItemJob. A throw from a failed cast or an
            // unmatched result skips that.
            1 -> {
                // pending holds the section for these cases, so this cast throws if a non-String
                // was stored.
                var sec = pending as String?
                var id: String? = itemId
                val viewModel = receiver as HomeDetailsViewModel
                // Set when no sub item could be loaded and an empty one is published.
                var failedViewModel: HomeDetailsViewModel? = null
                var failedIndex = 0
                var failedAttempt = 0
                when (label) {
                    // Labels 0 to 2 share this block. Label 0 starts, 1 resumes after the remote
                    // fetch, and 2 resumes after the local read.
                    0, 1, 2 -> {
                        var localResult: Any? = null
                        var owner: HomeDetailsViewModel? = null
                        var index = 0
                        var flag = false
                        var attempt = 0
                        if (label == 2) {
                            attempt = savedAttempt
                            flag = savedFlag
                            index = savedIndex
                            // For cases 1 to 3, name and section carry id and sec across the local
                            // read and hold nothing else.
                            sec = section
                            id = name
                            owner = savedReceiver as HomeDetailsViewModel
                            tu.W(result)
                            localResult = result
                        } else {
                            val remoteResult: Any?
                            if (label == 0) {
                                tu.W(result)
                                label = 1
                                // The remote fetch arguments are itemId, an empty string, then the
                                // section, unlike case 0.
                                remoteResult = viewModel.theoryRepository.fetchTheorySubItem(id, "", sec, this)
                                if (remoteResult === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                            } else {
                                tu.W(result)
                                remoteResult = result
                            }
                            when (remoteResult) {
                                is Success<*> -> {
                                    flag = remoteResult.value as Boolean
                                    val flow = viewModel.localTheoryRepository.getTheorySubItem(id, sec)
                                    savedReceiver = viewModel
                                    // Parked so that the label 2 resume can rebuild id and sec.
                                    name = id
                                    section = sec
                                    savedIndex = 0
                                    savedFlag = flag
                                    savedAttempt = 0
                                    label = 2
                                    localResult = tkc.m(flow, this)
                                    if (localResult === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                                    attempt = 0
                                    owner = viewModel
                                    index = 0
                                }

                                is Failure<*> -> {
                                    val error = remoteResult.value
                                    // Only a RemoteFailure is passed to handleFailure first. Any
                                    // other Failure goes straight to publishing null.
                                    if (error is RemoteFailure) {
                                        // Parked so that the label 5 resume can find the view
                                        // model to publish null on.
                                        savedReceiver = viewModel
                                        name = null
                                        savedIndex = 0
                                        savedAttempt = 0
                                        label = 5
                                        if (viewModel.handleFailure(error.cause, this) === sv1.COROUTINE_SUSPENDED) {
                                            return sv1.COROUTINE_SUSPENDED
                                        }
                                    }
                                    // Reached when handleFailure did not suspend or was skipped.
                                    // The null is published after the when.
                                    failedAttempt = 0
                                    failedViewModel = viewModel
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        // owner stays null on the remote failure path, so this block runs only
                        // after a local read.
                        if (owner != null) {
                            when (localResult) {
                                is Success<*> -> {
                                    // On success the mapped sub item is published, which is null
                                    // when the stored item is null.
                                    val item = localResult.value as ItemData?
                                    val subItem = if (item != null) ItemDataMappers.toSubItem(item, false) else null
                                    owner.logger.log(
                                        owner.tag,
                                        "Get Theory Sub Item Locally | Args id: $id, section: $sec | Success | subItem: $subItem"
                                    )
                                    val flow = owner.subItemFlow
                                    savedReceiver = null
                                    name = null
                                    section = null
                                    savedIndex = index
                                    savedFlag = flag
                                    savedAttempt = attempt
                                    label = 3
                                    if (flow.a(subItem, this) === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                                }

                                is Failure<*> -> {
                                    // A local failure is logged and null is published under label
                                    // 4.
                                    val cause = localResult.value
                                    owner.logger.log(
                                        owner.tag,
                                        "Get Theory Sub Item Locally | Args id: $id, section: $sec | Failed | cause: $cause"
                                    )
                                    val flow = owner.subItemFlow
                                    savedReceiver = null
                                    name = null
                                    section = null
                                    savedIndex = index
                                    savedFlag = flag
                                    savedAttempt = attempt
                                    label = 4
                                    if (flow.a(null, this) === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }

                    // Terminal resumes fall through to clear subItemJob.
                    3, 4, 6 -> tu.W(result)

                    // Resumed after handleFailure: restore the view model and go on to publish
                    // null.
                    5 -> {
                        failedAttempt = savedAttempt
                        failedIndex = savedIndex
                        failedViewModel = savedReceiver as HomeDetailsViewModel
                        tu.W(result)
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // This is the shared null publish for every remote failure, whether or not
                // handleFailure ran.
                if (failedViewModel != null) {
                    val flow = failedViewModel.subItemFlow
                    savedReceiver = null
                    name = null
                    savedIndex = failedIndex
                    savedAttempt = failedAttempt
                    label = 6
                    if (flow.a(null, this) === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                }
                // subItemJob is cleared on every path that completes, including resumes from
                // labels 3, 4, 5 and 6. It is cleared after the publish, never before it.
                viewModel.subItemJob = null
                peb.a
            }

            // Same steps as case 1, on HomeViewModel.
            2 -> {
                var sec = pending as String?
                var id: String? = itemId
                val viewModel = receiver as HomeViewModel
                // Set when no sub item could be loaded and an empty one is published.
                var failedViewModel: HomeViewModel? = null
                var failedIndex = 0
                var failedAttempt = 0
                when (label) {
                    0, 1, 2 -> {
                        var localResult: Any? = null
                        var owner: HomeViewModel? = null
                        var index = 0
                        var flag = false
                        var attempt = 0
                        if (label == 2) {
                            attempt = savedAttempt
                            flag = savedFlag
                            index = savedIndex
                            sec = section
                            id = name
                            owner = savedReceiver as HomeViewModel
                            tu.W(result)
                            localResult = result
                        } else {
                            val remoteResult: Any?
                            if (label == 0) {
                                tu.W(result)
                                label = 1
                                remoteResult = viewModel.theoryRepository.fetchTheorySubItem(id, "", sec, this)
                                if (remoteResult === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                            } else {
                                tu.W(result)
                                remoteResult = result
                            }
                            when (remoteResult) {
                                is Success<*> -> {
                                    flag = remoteResult.value as Boolean
                                    val flow = viewModel.localTheoryRepository.getTheorySubItem(id, sec)
                                    savedReceiver = viewModel
                                    name = id
                                    section = sec
                                    savedIndex = 0
                                    savedFlag = flag
                                    savedAttempt = 0
                                    label = 2
                                    localResult = tkc.m(flow, this)
                                    if (localResult === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                                    index = 0
                                    owner = viewModel
                                    attempt = 0
                                }

                                is Failure<*> -> {
                                    val error = remoteResult.value
                                    if (error is RemoteFailure) {
                                        savedReceiver = viewModel
                                        name = null
                                        savedIndex = 0
                                        savedAttempt = 0
                                        label = 5
                                        if (viewModel.handleFailure(error.cause, this) === sv1.COROUTINE_SUSPENDED) {
                                            return sv1.COROUTINE_SUSPENDED
                                        }
                                    }
                                    failedAttempt = 0
                                    failedViewModel = viewModel
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        if (owner != null) {
                            when (localResult) {
                                is Success<*> -> {
                                    val item = localResult.value as ItemData?
                                    val subItem = if (item != null) ItemDataMappers.toSubItem(item, false) else null
                                    owner.logger.log(
                                        owner.tag,
                                        "Get Theory Sub Item Locally | Args id: $id, section: $sec | Success | subItem: $subItem"
                                    )
                                    val flow = owner.subItemFlow
                                    savedReceiver = null
                                    name = null
                                    section = null
                                    savedIndex = index
                                    savedFlag = flag
                                    savedAttempt = attempt
                                    label = 3
                                    if (flow.a(subItem, this) === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                                }

                                is Failure<*> -> {
                                    val cause = localResult.value
                                    owner.logger.log(
                                        owner.tag,
                                        "Get Theory Sub Item Locally | Args id: $id, section: $sec | Failed | Cause: $cause"
                                    )
                                    val flow = owner.subItemFlow
                                    savedReceiver = null
                                    name = null
                                    section = null
                                    savedIndex = index
                                    savedFlag = flag
                                    savedAttempt = attempt
                                    label = 4
                                    if (flow.a(null, this) === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }

                    3, 4, 6 -> tu.W(result)

                    5 -> {
                        failedAttempt = savedAttempt
                        failedIndex = savedIndex
                        failedViewModel = savedReceiver as HomeViewModel
                        tu.W(result)
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                if (failedViewModel != null) {
                    val flow = failedViewModel.subItemFlow
                    savedReceiver = null
                    name = null
                    savedIndex = failedIndex
                    savedAttempt = failedAttempt
                    label = 6
                    if (flow.a(null, this) === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                }
                viewModel.subItemJob = null
                peb.a
            }

            else -> {
                // Same steps as case 1, on SearchViewModel.
                var sec = pending as String?
                var id: String? = itemId
                val viewModel = receiver as SearchViewModel
                // Set when no sub item could be loaded and an empty one is published.
                var failedViewModel: SearchViewModel? = null
                var failedIndex = 0
                var failedAttempt = 0
                when (label) {
                    0, 1, 2 -> {
                        var localResult: Any? = null
                        var owner: SearchViewModel? = null
                        var index = 0
                        var flag = false
                        var attempt = 0
                        if (label == 2) {
                            attempt = savedAttempt
                            flag = savedFlag
                            index = savedIndex
                            sec = section
                            id = name
                            owner = savedReceiver as SearchViewModel
                            tu.W(result)
                            localResult = result
                        } else {
                            val remoteResult: Any?
                            if (label == 0) {
                                tu.W(result)
                                label = 1
                                remoteResult = viewModel.theoryRepository.fetchTheorySubItem(id, "", sec, this)
                                if (remoteResult === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                            } else {
                                tu.W(result)
                                remoteResult = result
                            }
                            when (remoteResult) {
                                is Success<*> -> {
                                    flag = remoteResult.value as Boolean
                                    val flow = viewModel.localTheoryRepository.getTheorySubItem(id, sec)
                                    savedReceiver = viewModel
                                    name = id
                                    section = sec
                                    savedIndex = 0
                                    savedFlag = flag
                                    savedAttempt = 0
                                    label = 2
                                    localResult = tkc.m(flow, this)
                                    if (localResult === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                                    owner = viewModel
                                    attempt = 0
                                }

                                is Failure<*> -> {
                                    val error = remoteResult.value
                                    if (error is RemoteFailure) {
                                        savedReceiver = viewModel
                                        name = null
                                        savedIndex = 0
                                        savedAttempt = 0
                                        label = 5
                                        if (viewModel.handleFailure(error.cause, this) === sv1.COROUTINE_SUSPENDED) {
                                            return sv1.COROUTINE_SUSPENDED
                                        }
                                    }
                                    failedAttempt = 0
                                    failedViewModel = viewModel
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        if (owner != null) {
                            when (localResult) {
                                is Success<*> -> {
                                    val item = localResult.value as ItemData?
                                    val logger = owner.logger
                                    val tag = owner.tag
                                    val state = owner.subItemState
                                    logger.log(
                                        tag,
                                        "Get Theory Sub Item Locally | Args id: $id, section: $sec | Success | subItem: $state"
                                    )
                                    val flow = owner.subItemFlow
                                    savedReceiver = null
                                    name = null
                                    section = null
                                    savedIndex = index
                                    savedFlag = flag
                                    savedAttempt = attempt
                                    label = 3
                                    if (flow.a(item, this) === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                                }

                                is Failure<*> -> {
                                    val cause = localResult.value
                                    owner.logger.log(
                                        owner.tag,
                                        "Get Theory Sub Item Locally | Args id: $id, section: $sec | Failed | Cause: $cause"
                                    )
                                    val flow = owner.subItemFlow
                                    savedReceiver = null
                                    name = null
                                    section = null
                                    savedIndex = index
                                    savedFlag = flag
                                    savedAttempt = attempt
                                    label = 4
                                    if (flow.a(null, this) === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }

                    3, 4, 6 -> tu.W(result)

                    5 -> {
                        failedAttempt = savedAttempt
                        failedIndex = savedIndex
                        failedViewModel = savedReceiver as SearchViewModel
                        tu.W(result)
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                if (failedViewModel != null) {
                    val flow = failedViewModel.subItemFlow
                    savedReceiver = null
                    name = null
                    savedIndex = failedIndex
                    savedAttempt = failedAttempt
                    label = 6
                    if (flow.a(null, this) === sv1.COROUTINE_SUSPENDED) return sv1.COROUTINE_SUSPENDED
                }
                viewModel.subItemJob = null
                peb.a
            }
        }
    }

    /**
     * Builds a fresh instance for each invocation, so label starts at 0 and the parked fields
     * start empty. Case 0 copies name, section and itemId and stores value as the collector. Cases
     * 1 to 3 pass pending on as the section and ignore value.
     */
    override fun b(completion: it1?, value: Any?): it1 = when (caseId) {
        0 -> SubItemContinuation(
            receiver as MainViewModel,
            this.name,
            this.section,
            this.itemId,
            completion,
        ).also { it.pending = value }

        1 -> SubItemContinuation(
            receiver as HomeDetailsViewModel,
            itemId,
            pending as String?,
            completion,
            1,
        )

        2 -> SubItemContinuation(
            receiver as HomeViewModel,
            itemId,
            pending as String?,
            completion,
            2,
        )

        else -> SubItemContinuation(
            receiver as SearchViewModel,
            itemId,
            pending as String?,
            completion,
            3,
        )
    }

    /**
     * Entry point. The new instance runs from label 0, so this instance itself is never resumed by
     * it.
     */
    override fun o(value: Any?, completion: Any?): Any? =
        (b(completion as it1?, value) as SubItemContinuation).p(peb.a)
}
