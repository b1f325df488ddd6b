/*
 * Packs six unrelated suspending jobs into one resumable state machine chosen by caseIndex. Cases
 * 0, 1 and 4 find the group whose member ids contain a resolved id and launch an action for it.
 * Case 2 runs a save, case 3 repeats a block while a lifecycle is in a given stage, and case 5 or
 * any higher value runs a session replay start-up sequence. The constructors fill the generic
 * argument slots, and invoke clones the instance through create and runs invokeSuspend from label
 * 0. Before each suspension the code stores label and any loop state in the slots, so a later
 * invokeSuspend call resumes at that point.
 */
package unnamed

import android.content.Context

class SessionReplayStarter : RuntimeSuspendingLambda, SuspendBlock {
    /**
     * Resume point inside the selected case. Its values mean different steps per case, as laid out
     * in invokeSuspend.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the job. It is fixed by each constructor, or taken from the variant argument for the
     * group-lookup cases.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The six Any? slots hold constructor arguments and, across a suspension, whatever loop or
     * cleanup state the case needs on resume. The same slot means different things in different
     * cases.
     */
    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @JvmField
    var thirdArg: Any? = null

    @JvmField
    var fourthArg: Any? = null

    @JvmField
    var fifthArg: Any? = null

    @JvmField
    var sixthArg: Any? = null

    /**
     * Despite its name, this holds the key string in cases 0, 1, 4 and 5, the SaveTarget in case 2
     * and the LifecycleHandle in case 3. It is set once and never reassigned.
     */
    @JvmField
    val stringArg: Any?

    constructor(
        session: ReplaySession?,
        fetcher: ReplaySettingsFetcher?,
        token: String?,
        options: ReplayOptions?,
        listener: ReplayInitListener?,
        context: Context?,
        replayKey: String?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        // Case 5 keeps the replay inputs in slot order: session, fetcher, token, options, listener
        // and context, with the replay key in stringArg.
        caseIndex = 5
        firstArg = session
        secondArg = fetcher
        thirdArg = token
        fourthArg = options
        fifthArg = listener
        sixthArg = context
        stringArg = replayKey
    }

    constructor(
        saver: ItemSaver?,
        payloadRef: ValueRef?,
        settingsRef: ValueRef?,
        target: SaveTarget?,
        extra: Any?,
        stateRef: ValueRef?,
        listener: SaveListener?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        // The save layout is not in argument order: target goes into stringArg, the state
        // reference into fourthArg and the extra value into fifthArg. create and invokeSuspend
        // read them back the same way.
        caseIndex = 2
        firstArg = saver
        secondArg = payloadRef
        thirdArg = settingsRef
        stringArg = target
        fifthArg = extra
        fourthArg = stateRef
        sixthArg = listener
    }

    constructor(
        lifecycle: LifecycleHandle?,
        stage: LifecycleStage?,
        scope: CoroutineScopeHandle?,
        block: SuspendBlock?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        // Only stringArg and slots four to six are filled, which leaves slots one to three free
        // for the job reference, observer reference and scope saved while suspended.
        caseIndex = 3
        stringArg = lifecycle
        fourthArg = stage
        fifthArg = scope
        sixthArg = block
    }

    constructor(
        viewModel: BaseViewModel?,
        key: String?,
        completion: ContinuationHandle?,
        variant: Int,
    ) : super(2, completion) {
        // Only secondArg and stringArg are set, leaving the other slots for the lookup loop's
        // saved state. create and invokeSuspend cast secondArg by variant: 0 to EntryViewModel, 1
        // to EntryListViewModel and 4 to EntryPickerViewModel.
        caseIndex = variant
        secondArg = viewModel
        stringArg = key
    }

    /**
     * Builds a new instance from the current slots with the given completion and ignores value.
     * Cases 0, 1 and 4 copy only the view model and key, so the copy starts its lookup with empty
     * loop state. Any caseIndex outside 0 to 4 is rebuilt as a replay start.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val variant = caseIndex
        val stringArg = this.stringArg
        return when (variant) {
            0 -> SessionReplayStarter(secondArg as EntryViewModel?, stringArg as String?, completion, 0)
            1 -> SessionReplayStarter(secondArg as EntryListViewModel?, stringArg as String?, completion, 1)
            2 -> SessionReplayStarter(
                firstArg as ItemSaver?,
                secondArg as ValueRef?,
                thirdArg as ValueRef?,
                stringArg as SaveTarget?,
                fifthArg,
                fourthArg as ValueRef?,
                sixthArg as SaveListener?,
                completion,
            )
            3 -> SessionReplayStarter(
                stringArg as LifecycleHandle?,
                fourthArg as LifecycleStage?,
                fifthArg as CoroutineScopeHandle?,
                sixthArg as SuspendBlock?,
                completion,
            )
            4 -> SessionReplayStarter(secondArg as EntryPickerViewModel?, stringArg as String?, completion, 4)
            else -> SessionReplayStarter(
                firstArg as ReplaySession?,
                secondArg as ReplaySettingsFetcher?,
                thirdArg as String?,
                fourthArg as ReplayOptions?,
                fifthArg as ReplayInitListener?,
                sixthArg as Context?,
                stringArg as String?,
                completion,
            )
        }
    }

    /**
     * Every case takes the same path: clone through create with the completion from p2, then run
     * the clone's invokeSuspend at label 0 with Unit. This instance's own label is left alone. The
     * return value is either the case's result or the suspended marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = caseIndex
        val unit = UnitValue.INSTANCE
        val scope = p1 as CoroutineScopeHandle?
        val completion = p2 as ContinuationHandle?
        return when (variant) {
            0 -> (create(completion, scope) as SessionReplayStarter).invokeSuspend(unit)
            1 -> (create(completion, scope) as SessionReplayStarter).invokeSuspend(unit)
            2 -> (create(completion, scope) as SessionReplayStarter).invokeSuspend(unit)
            3 -> (create(completion, scope) as SessionReplayStarter).invokeSuspend(unit)
            4 -> (create(completion, scope) as SessionReplayStarter).invokeSuspend(unit)
            else -> (create(completion, scope) as SessionReplayStarter).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = caseIndex
        val unit: Any = UnitValue.INSTANCE
        val stringArg = this.stringArg
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Finds the group whose member ids contain the id resolved for the key and launches the action for it.
                val key = stringArg as String?
                val viewModel = secondArg as EntryViewModel
                // found ends as the matching GroupEntry, or null when the groups run out.
                // searching is cleared when a resume has already shown a match.
                var found: Any? = null
                val iterator: Iterator<*>
                val owner: EntryViewModel
                val lookupKey: String?
                var searching = true
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val entries = viewModel.entries
                        // label becomes 1 before the read, so if reading the first entries value
                        // suspends, the resume arrives on the next branch with the list as result.
                        label = 1
                        val values = CoroutineUtils.firstValue(entries, this)
                        if (values === suspended) {
                            return suspended
                        }
                        iterator = (values as Iterable<*>).iterator()
                        owner = viewModel
                        lookupKey = key
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        iterator = (result as Iterable<*>).iterator()
                        owner = viewModel
                        lookupKey = key
                    }
                    // This is the resume after resolveMemberId suspended. The loop variables are
                    // restored from the slots, and result is the id resolved for the group saved
                    // in fifthArg.
                    2 -> {
                        val memberIds = sixthArg as List<*>
                        found = fifthArg
                        iterator = fourthArg as Iterator<*>
                        lookupKey = thirdArg as String?
                        owner = firstArg as EntryViewModel
                        ResultChecks.throwOnFailure(result)
                        // A match stops the search with found still set to the saved group.
                        // Otherwise the loop goes on with the next group from the same iterator.
                        if (ListUtils.containsElement(memberIds, result)) {
                            searching = false
                        }
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each group gets its own resolveMemberId call with the same key. Example: group A
                // has ids [x, y], group B has [z], and the id resolves to z. A fails the check, B
                // passes, and B's groupId is used.
                while (searching) {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                    val memberIds = (found as GroupEntry).memberIds
                    // Loop state goes into the slots and label is set to 2 before the call,
                    // because a suspension returns from this method and only the fields survive
                    // until the resume.
                    firstArg = owner
                    thirdArg = lookupKey
                    fourthArg = iterator
                    fifthArg = found
                    sixthArg = memberIds
                    label = 2
                    val memberId = EntryViewModel.resolveMemberId(owner, lookupKey, this)
                    if (memberId === suspended) {
                        return suspended
                    }
                    if (ListUtils.containsElement(memberIds, memberId)) {
                        break
                    }
                }
                // When no group matched, found is null and nothing is launched, but the case still
                // returns Unit.
                val groupId = (found as GroupEntry?)?.groupId
                if (groupId != null) {
                    BaseViewModel.launch(viewModel, EntryAction(viewModel, groupId, key, false, null, 2))
                }
                return unit
            }
            // This is the same lookup as case 0, run against an EntryListViewModel. Only the
            // launched action's last argument differs, 4 instead of 2.
            1 -> {
                val key = stringArg as String?
                val viewModel = secondArg as EntryListViewModel
                var found: Any? = null
                val iterator: Iterator<*>
                val owner: EntryListViewModel
                val lookupKey: String?
                var searching = true
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val entries = viewModel.entries
                        label = 1
                        val values = CoroutineUtils.firstValue(entries, this)
                        if (values === suspended) {
                            return suspended
                        }
                        iterator = (values as Iterable<*>).iterator()
                        owner = viewModel
                        lookupKey = key
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        iterator = (result as Iterable<*>).iterator()
                        owner = viewModel
                        lookupKey = key
                    }
                    2 -> {
                        val memberIds = sixthArg as List<*>
                        found = fifthArg
                        iterator = fourthArg as Iterator<*>
                        lookupKey = thirdArg as String?
                        owner = firstArg as EntryListViewModel
                        ResultChecks.throwOnFailure(result)
                        if (ListUtils.containsElement(memberIds, result)) {
                            searching = false
                        }
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (searching) {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                    val memberIds = (found as GroupEntry).memberIds
                    firstArg = owner
                    thirdArg = lookupKey
                    fourthArg = iterator
                    fifthArg = found
                    sixthArg = memberIds
                    label = 2
                    val memberId = EntryListViewModel.resolveMemberId(owner, lookupKey, this)
                    if (memberId === suspended) {
                        return suspended
                    }
                    if (ListUtils.containsElement(memberIds, memberId)) {
                        break
                    }
                }
                val groupId = (found as GroupEntry?)?.groupId
                if (groupId != null) {
                    BaseViewModel.launch(viewModel, EntryAction(viewModel, groupId, key, false, null, 4))
                }
                return unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The three ValueRef slots are read for their current values here, when
                        // the save starts, not when the instance was built.
                        val saver = firstArg as ItemSaver?
                        val payload = (secondArg as ValueRef).value as SavePayload?
                        val settings = (thirdArg as ValueRef).value as SaveSettings?
                        val target = stringArg as SaveTarget?
                        val extra = fifthArg
                        val state = (fourthArg as ValueRef).value as SaveState?
                        val listener = sixthArg as SaveListener?
                        label = 1
                        val outcome = ItemSaver.save(saver, payload, settings, target, extra, state, listener, this)
                        // The save's return value becomes this coroutine's result directly, so the
                        // caller sees whatever ItemSaver.save produces.
                        return if (outcome === suspended) suspended else outcome
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // After a suspended save resumes, the delivered value is passed through
                        // unchanged once any failure has been rethrown.
                        return result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            3 -> {
                // Runs the block while the lifecycle is at least in the given stage; the job and observer are cleaned up afterwards.
                val lifecycle = stringArg as LifecycleHandle
                val jobRef: ValueRef
                val observerRef: ValueRef
                val failure: Throwable?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // A lifecycle already at DESTROYED never runs the block, and no observer is
                    // registered.
                    if (lifecycle.currentStage() == LifecycleStage.DESTROYED) {
                        return unit
                    }
                    // The two references let the observer publish its job, and let the cleanup
                    // below find both the job and the observer whichever way this case ends.
                    jobRef = ValueRef()
                    observerRef = ValueRef()
                    failure = try {
                        val stage = fourthArg as LifecycleStage?
                        val scope = fifthArg as CoroutineScopeHandle?
                        val block = sixthArg as SuspendBlock?
                        firstArg = jobRef
                        secondArg = observerRef
                        thirdArg = scope
                        label = 1
                        val continuation = CancellableResumption(1, ContinuationUtils.intercepted(this))
                        continuation.initCancellability()
                        val startEvent = LifecycleEvent.upTo(stage)
                        val cancelEvent = LifecycleEvent.downFrom(stage)
                        val mutex = AsyncMutex()
                        val observer = LifecycleRepeatObserver(
                            startEvent,
                            jobRef,
                            scope,
                            cancelEvent,
                            continuation,
                            mutex,
                            block,
                        )
                        observerRef.value = observer
                        lifecycle.addObserver(observer)
                        // If continuation already holds a result, execution falls through to
                        // cleanup at once. Otherwise the method returns suspended and later
                        // re-enters at label 1.
                        if (continuation.getResult() === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        // Any throwable raised while setting up or waiting is kept rather than
                        // rethrown, so the cleanup still runs first.
                        e
                    }
                } else if (label == 1) {
                    observerRef = secondArg as ValueRef
                    jobRef = firstArg as ValueRef
                    // On resume, a failed result is captured in the same way for rethrow after
                    // cleanup.
                    failure = try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                (jobRef.value as JobHandle?)?.cancel(null)
                val observer = observerRef.value as LifecycleListener?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            // This is the same lookup again, for an EntryPickerViewModel. It calls resolveMemberId
            // as a member function and launches the action with 11 as its last argument.
            4 -> {
                val key = stringArg as String?
                val viewModel = secondArg as EntryPickerViewModel
                var found: Any? = null
                val iterator: Iterator<*>
                val owner: EntryPickerViewModel
                val lookupKey: String?
                var searching = true
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val entries = viewModel.entries
                        label = 1
                        val values = CoroutineUtils.firstValue(entries, this)
                        if (values === suspended) {
                            return suspended
                        }
                        iterator = (values as Iterable<*>).iterator()
                        owner = viewModel
                        lookupKey = key
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        iterator = (result as Iterable<*>).iterator()
                        owner = viewModel
                        lookupKey = key
                    }
                    2 -> {
                        val memberIds = sixthArg as List<*>
                        found = fifthArg
                        iterator = fourthArg as Iterator<*>
                        lookupKey = thirdArg as String?
                        owner = firstArg as EntryPickerViewModel
                        ResultChecks.throwOnFailure(result)
                        if (ListUtils.containsElement(memberIds, result)) {
                            searching = false
                        }
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (searching) {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                    val memberIds = (found as GroupEntry).memberIds
                    firstArg = owner
                    thirdArg = lookupKey
                    fourthArg = iterator
                    fifthArg = found
                    sixthArg = memberIds
                    label = 2
                    val memberId = owner.resolveMemberId(lookupKey, this)
                    if (memberId === suspended) {
                        return suspended
                    }
                    if (ListUtils.containsElement(memberIds, memberId)) {
                        break
                    }
                }
                val groupId = (found as GroupEntry?)?.groupId
                if (groupId != null) {
                    BaseViewModel.launch(viewModel, EntryAction(viewModel, groupId, key, false, null, 11))
                }
                return unit
            }
            else -> {
                // Session Replay start: optional session task, preparation, settings fetch, then start on the main dispatcher.
                val listener = fifthArg as ReplayInitListener?
                val token = thirdArg as String?
                val state = label
                // Label 5 means the error reporter has finished. Its outcome is checked and
                // start-up ends with Unit.
                if (state == 5) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                // Labels run from 0 to 5: 1 after the session task, 2 after preparation, 3 after
                // the settings fetch and 4 after the initializer. Anything else is rejected.
                if (state < 0 || state > 4) {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A failure delivered at label 0 is thrown outside the try, so it never reaches
                // the error reporter.
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    // A failed step delivered on resume is rethrown inside the try, so if it is an
                    // Exception it goes to the error reporter.
                    if (state != 0) {
                        ResultChecks.throwOnFailure(result)
                    }
                    // This is the resume after the initializer task, so start-up is complete.
                    if (state == 4) {
                        return unit
                    }
                    // state is the label at entry, so each later step runs when state is at or
                    // below that step's label. A fresh start runs every step in order, while a
                    // resume at 2 goes straight to the fetch.
                    if (state == 0) {
                        val session = firstArg as ReplaySession?
                        if (session != null) {
                            val task = SessionTask(session, null, 8)
                            label = 1
                            if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, task, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    if (state <= 1) {
                        label = 2
                        val prepared = CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, PrepareTask(2, null), this)
                        if (prepared === suspended) {
                            return suspended
                        }
                    }
                    val fetched: Any?
                    if (state <= 2) {
                        val fetcher = secondArg as ReplaySettingsFetcher?
                        label = 3
                        fetched = ReplaySettingsFetcher.fetch(fetcher, token, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } else {
                        // After a resume at label 3, result already holds the fetched settings.
                        fetched = result
                    }
                    // Null or mistyped settings or options make these casts throw, and the catch
                    // below turns that into an error report.
                    val settings = fetched as ReplaySettings
                    var options: ReplayOptions? = fourthArg as ReplayOptions
                    // The mode decides how settings change options. Ordinal 0 keeps options as
                    // given. Ordinal 1 applies applyRecordSessionsPercent only when the settings
                    // are not disabled and carry a remoteConfig, and otherwise passes null
                    // options. Ordinal 2 always applies it.
                    when (options!!.mode.ordinal) {
                        0 -> {}
                        1 -> options = if (!settings.disabled && settings.remoteConfig != null) {
                            com.mixpanel.android.sessionreplay.SessionReplayManager.applyRecordSessionsPercent(options, settings)
                        } else {
                            null
                        }
                        2 -> options = com.mixpanel.android.sessionreplay.SessionReplayManager.applyRecordSessionsPercent(options, settings)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val task = com.mixpanel.android.sessionreplay.SessionReplayInitializer(
                        settings,
                        options,
                        listener,
                        sixthArg as Context?,
                        token,
                        stringArg as String?,
                        null,
                    )
                    // The initializer runs on the main dispatcher, and label 4 makes a suspended
                    // run resume into the completed branch.
                    label = 4
                    if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, task, this) === suspended) {
                        return suspended
                    }
                    return unit
                } catch (e: Exception) {
                    // Exceptions from any step, including failed resumes and bad casts, are logged
                    // and then reported to the listener on the main dispatcher. Throwables that
                    // are not Exceptions are not caught. label 5 sends the resume to the final
                    // check.
                    ReplayLog.log(LogLevel.ERROR, "Failed to initialize Session Replay: ${e.message}")
                    val task = com.mixpanel.android.sessionreplay.InitializationErrorReporter(listener, e, null)
                    label = 5
                    return if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, task, this) !== suspended) {
                        unit
                    } else {
                        suspended
                    }
                }
            }
        }
    }
}
