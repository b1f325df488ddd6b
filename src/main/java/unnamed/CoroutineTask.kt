/*
 * Runs sixteen unrelated suspend bodies from one class: variant picks the body that invokeSuspend
 * executes, and label holds the step to resume at after a suspension. invoke builds a fresh
 * instance through create, copying the captured slots into a new object bound to the given
 * completion, and then runs its first step with Unit. Before each suspending call, a body saves
 * the locals it will need into the mutable slots first, second and third and sets label. On resume
 * it reads them back and calls throwOnFailure on the delivered result before going on. fourth is
 * fixed at construction and carries a captured input that each body reads but never replaces.
 */
package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import air.com.musclemotion.ui.theory.video.VideoFragment
import air.com.musclemotion.ui.theory.video.model.VideoData

import android.content.Context
import android.text.TextUtils

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.welverio.dlplayer.Config
import com.google.common.util.concurrent.ListenableFuture
import com.lottiefiles.welverio.core.widget.WelveRioAnimation

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger

import javax.net.ssl.HttpsURLConnection

import org.json.JSONObject

/**
 * Suspend block shared by several screens and workers. [variant] selects the body that runs,
 * [label] records the step to resume at, and the four slots hold captured and saved values.
 */
class CoroutineTask : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point of the current body. It is 0 on the first run and is set just before each
     * suspending call, so the next invokeSuspend continues after that call. A value the body never
     * sets leads to the illegal-state branch of that body.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed per instance and read by both create and invokeSuspend. Values 0 through 14 each have
     * their own body. Any other value falls to the foreground-info body in the else branches,
     * which create tags as 15.
     */
    @JvmField
    val variant: Int

    /**
     * The only slot declared val, so a body can read it at every step without saving it first. It
     * holds the video data, settings, refresher, section name, repository, callback, block or
     * context, depending on the variant.
     */
    @JvmField
    val fourth: Any?

    @JvmField
    var second: Any? = null

    /**
     * third, second and first are reused per body. They start as captured arguments, are
     * overwritten with locals that must outlive a suspension, and are often set to null once the
     * remaining steps no longer need them.
     */
    @JvmField
    var third: Any? = null

    @JvmField
    var first: Any? = null

    /**
     * General constructor that stores all four slots exactly as given. create uses it for variants
     * 1, 2, 3, 9 and 15, whose bodies need four captured values.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: ContinuationHandle?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Copies this instance's captured slots into a new instance of the same variant, using the
     * constructor whose parameter layout matches. Variants 4, 6, 7, 8, 11 and 13 also store the
     * invoke argument in a slot their constructor leaves empty. Bodies 6, 7, 8, 11 and 13 read
     * that slot at step 0 as their scope, producer or emitter. Body 4 overwrites it before any
     * read.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val captured = fourth
        when (variant) {
            // The video variants 0, 5, 12 and 14 go through the VideoData and fragment
            // constructor. It puts the data back in fourth and the fragment back in second, the
            // same slots the values were copied from.
            0 -> return CoroutineTask(captured as VideoData?, second as VideoHostFragment?, completion, 0)
            1 -> return CoroutineTask(
                first as AnatomyViewModel?,
                second as String?,
                third as OneArgFunction?,
                captured as SelectionOrigin?,
                completion,
                1
            )
            2 -> return CoroutineTask(
                first as ConstraintsTracker?,
                second as WorkDefinition?,
                third as AtomicInteger?,
                captured as ListenableFuture<*>?,
                completion,
                2
            )
            3 -> return CoroutineTask(
                first as ConstraintTrackingWorker?,
                second as BackgroundWorker?,
                third as ConstraintsTracker?,
                captured as WorkDefinition?,
                completion,
                3
            )
            4 -> {
                // The two-value constructor puts the animation view in third and the settings in
                // fourth; the invoke argument then goes into second.
                val task = CoroutineTask(third as WelveRioAnimation?, captured as AnimationSettings?, completion, 4)
                task.second = value
                return task
            }
            5 -> return CoroutineTask(captured as VideoData?, second as ExerciseDetailsFragment?, completion, 5)
            6 -> {
                // This constructor fixes the variant at 6 itself. The invoke argument lands in
                // third, which the body reads as its scope.
                val task = CoroutineTask(captured as PeriodicRefresher?, completion)
                task.third = value
                return task
            }
            7 -> {
                val task = CoroutineTask(third as ContentLoader?, captured as String?, completion, 7)
                task.second = value
                return task
            }
            8 -> {
                // The base URL goes to second, the locale to third and the repository to fourth.
                // The invoke argument in first becomes the channel producer.
                val task = CoroutineTask(second as String?, third as String?, captured as PricingRepository?, completion, 8)
                task.first = value
                return task
            }
            9 -> return CoroutineTask(
                first as SettingsFetcher?,
                second as Map<*, *>?,
                third as JsonCallback?,
                captured as ErrorCallback?,
                completion,
                9
            )
            // The lock moves to third and the block to fourth; first and second start empty and
            // are filled at step 0.
            10 -> return CoroutineTask(third as SuspendLock?, captured as TwoArgFunction?, completion, 10)
            11 -> {
                // The lifecycle refs go to second and third and the block to fourth. The invoke
                // argument placed in first is later read as the scope.
                val task = CoroutineTask(
                    second as LifecycleRef?,
                    third as LifecycleStateRef?,
                    captured as TwoArgFunction?,
                    completion,
                    11
                )
                task.first = value
                return task
            }
            12 -> return CoroutineTask(captured as VideoData?, second as VideoPageFragment?, completion, 12)
            13 -> {
                // The monitor goes to second, the table ids to third and the table names to
                // fourth. The invoke argument placed in first is the flow emitter.
                @Suppress("UNCHECKED_CAST")
                val task = CoroutineTask(
                    second as InvalidationMonitor?,
                    third as IntArray?,
                    captured as Array<String>?,
                    completion,
                    13
                )
                task.first = value
                return task
            }
            // Any variant outside 0 to 14 is rebuilt as 15, which invokeSuspend handles in its
            // else branch.
            14 -> return CoroutineTask(captured as VideoData?, second as VideoFragment?, completion, 14)
            else -> return CoroutineTask(
                first as BackgroundWorker?,
                second as WorkDefinition?,
                third as ForegroundUpdater?,
                captured as Context?,
                completion,
                15
            )
        }
    }

    /**
     * Entry point called with the body's argument and its completion. It creates a fresh instance
     * and runs step 0 with Unit as the result. It returns either the body's final value or the
     * suspension marker.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        if (variant == 13) {
            // The collector never finishes normally, so the caller always sees a suspension.
            (create(completion as ContinuationHandle?, value) as CoroutineTask).invokeSuspend(unit)
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return (create(completion as ContinuationHandle?, value) as CoroutineTask).invokeSuspend(unit)
    }

    /**
     * Dispatches on variant, then on label within each body. Each resume step first passes result
     * to throwOnFailure, so a failure from the awaited call is raised where the body resumes. A
     * body returns the suspension marker whenever its callee does, and it is re-entered later with
     * the callee's result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            // Asks the host's repository whether the video in fourth is accessible and, when it is
            // not, posts a task onto the host's view. Null data ends the body with Unit before the
            // repository is called.
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val data: VideoData
                val host: VideoHostFragment
                val accessible: Any?
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        data = fourth as VideoData? ?: return UnitValue.INSTANCE
                        host = second as VideoHostFragment
                        val repository = host.hostVideoRepository()
                        val videoId = data.videoId
                        val itemId = data.itemId
                        // Host and data go into first and third because a suspension re-enters at
                        // label 1, which rebuilds its locals only from the slots.
                        first = host
                        third = data
                        label = 1
                        accessible = repository.isVideoAccessible(videoId, itemId, this)
                        if (accessible === suspended) {
                            return suspended
                        }
                    }
                    // Resume path: host and data are restored from the slots, and the repository's
                    // answer is taken from result.
                    1 -> {
                        data = third as VideoData
                        host = first as VideoHostFragment
                        CoroutineSupport.throwOnFailure(result)
                        accessible = result
                    }
                    else -> {
                        // Reached only with a label this body never sets, for example when resumed
                        // before step 0 has run.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A false answer posts PostedTask with code 4. When the host has no view, nothing
                // is posted.
                if (!(accessible as Boolean)) {
                    host.view?.post(PostedTask(4, host, data))
                }
                return UnitValue.INSTANCE
            }
            // Resolves the selection for the id in second against the view model's items and logs
            // an event when the selection changed. The resulting state goes to the optional
            // callback and is then emitted on the selection flow.
            1 -> {
                val source = ScreenSource.ANATOMY_3D_MODEL
                val viewModel = first as AnatomyViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val current = viewModel.currentSelection()
                        val id = second as String?
                        var state: Any? = null
                        if (id != null) {
                            val origin = fourth as SelectionOrigin?
                            var selected: SelectedItem? = null
                            // The two are equal only when the current selection's ids equal a
                            // one-element list of this id. For example, current ids ["a"] with id
                            // "a" reuse current.item without searching.
                            val sameSelection = KotlinSupport.areEqual(current?.ids, ListSupport.listOf(id))
                            if (!sameSelection) {
                                // Linear search for the first item whose id equals the requested
                                // one. When the iterator runs out, match becomes null and selected
                                // stays null.
                                val iterator = (viewModel.items.value as Iterable<*>).iterator()
                                var match: Any? = null
                                do {
                                    if (!iterator.hasNext()) {
                                        match = null
                                        break
                                    }
                                    match = iterator.next()
                                } while (!KotlinSupport.areEqual((match as CatalogItem).id, id))
                                val item = match as CatalogItem?
                                if (item != null) {
                                    selected = SelectedItem(
                                        item.id,
                                        item.name,
                                        item.category,
                                        item.code,
                                        item.label,
                                        item.image,
                                        item.extra
                                    )
                                }
                            } else {
                                // sameSelection can be true only when current is non-null, because
                                // a null current yields null ids, which never equal a one-element
                                // list.
                                selected = current!!.item
                            }
                            // The video-preview flag is reset and an event is logged only for a
                            // changed selection that resolved to an item. The flag is written both
                            // to the field and to saved state under "isOpenedFromVideoPreview".
                            if (!sameSelection && selected != null) {
                                viewModel.openedFromVideoPreview = false
                                viewModel.savedState.put(false, "isOpenedFromVideoPreview")
                                // Category "muscular" logs the muscular event. Other items log the
                                // joint-head event when TextChecks.matches accepts the code
                                // against "jointHead", and the plain joint event otherwise.
                                if (KotlinSupport.areEqual(selected.category, "muscular")) {
                                    SelectionEvents.logMuscular(source, selected.name, selected.code, selected.label, null, null)
                                } else {
                                    val jointHead = TextChecks.matches(selected.code, "jointHead", false)
                                    val name = selected.name
                                    if (jointHead) {
                                        SelectionEvents.logJointHead(source, name, selected.code, selected.label, null, null)
                                    } else {
                                        SelectionEvents.logJoint(source, name, selected.code, selected.label, null, null)
                                    }
                                }
                            }
                            // The state is built whether or not an item was found, so a missing
                            // item yields a state whose selected value is null.
                            val ids = ListSupport.listOf(id)
                            state = SelectionState(ids, selected, origin, null, null, 56)
                        }
                        // A null id leaves state null, so both the callback and the flow receive
                        // null.
                        val callback = third as OneArgFunction?
                        callback?.invoke(state)
                        val flow = viewModel.selectionFlow
                        // label is set before emit so that a suspended emit resumes at label 1,
                        // which only rethrows a failure and then returns Unit.
                        label = 1
                        if (flow.emit(state, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            // Waits for the tracker to report a stop reason for the work spec. It stores the
            // reason in the AtomicInteger from third, then cancels the future in fourth with
            // cancel(true).
            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val reason: Any?
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val tracker = first as ConstraintsTracker
                        val spec = second as WorkDefinition
                        label = 1
                        reason = ConstraintAwait.awaitStopReason(tracker, spec, this)
                        if (reason === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        reason = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The reason arrives boxed, hence the Number cast. It is stored before the cancel,
                // so the value is already set by the time the future reports cancellation.
                val intValue = (reason as Number).toInt()
                (third as AtomicInteger).set(intValue)
                (fourth as ListenableFuture<*>).cancel(true)
                return UnitValue.INSTANCE
            }
            // Hands all four captured values and this continuation to ConstraintTrackingWorker.d
            // and returns whatever it returns, the suspension marker included. On resume, step 1
            // returns the delivered result unchanged.
            3 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val worker = first as ConstraintTrackingWorker
                        val delegate = second as BackgroundWorker
                        val tracker = third as ConstraintsTracker
                        val spec = fourth as WorkDefinition
                        label = 1
                        return ConstraintTrackingWorker.d(worker, delegate, tracker, spec, this)
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Loads animation data from the source in the settings and builds a drawable from it,
            // the settings and values read from the view. It attaches the drawable to the view,
            // then runs AnimationTask on the main dispatcher.
            4 -> {
                val unit = UnitValue.INSTANCE
                val view = third as WelveRioAnimation
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                // Steps 0, 1 and 2 are the only valid resume points. This check runs before the
                // try, so an unexpected label raises its error directly instead of being handed to
                // the listeners.
                if (state != 0 && state != 1 && state != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only step 0 rethrows outside the try. Failures delivered at steps 1 and 2 are
                // rethrown inside it, so they reach the listeners instead of the caller.
                if (state == 0) {
                    CoroutineSupport.throwOnFailure(result)
                }
                // Failures while loading are handed to the animation's listeners instead of thrown.
                val outcome: Any? = try {
                    if (state == 2) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        val settings: AnimationSettings
                        val animation: WelveRioAnimation
                        val loaded: Any?
                        if (state == 1) {
                            settings = first as AnimationSettings
                            animation = second as WelveRioAnimation
                            CoroutineSupport.throwOnFailure(result)
                            loaded = result
                        } else {
                            settings = fourth as AnimationSettings
                            val context = view.v
                            val source = settings.source
                            // The view and settings are saved into second and first before
                            // loading, because step 1 rebuilds them from there if the load
                            // suspends.
                            second = view
                            first = settings
                            label = 1
                            loaded = SourceLoader.load(context, source, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            animation = view
                        }
                        val data = loaded as AnimationData
                        val uSize = animation.U
                        val tSize = animation.T
                        val listeners = ListHelpers.copyToList(animation.d0)
                        val autoplay = settings.autoplay
                        val loop = settings.loop
                        val mode = settings.mode
                        val speed = settings.speed
                        val segment = EmptyItems.INSTANCE
                        val layout = settings.layout
                        // The Config takes autoplay, loop, mode, speed and layout from the
                        // settings. The segment is the empty item list, and the remaining
                        // arguments are fixed literals.
                        val config = Config(autoplay, loop, mode, speed, true, segment, 0, layout, "", "", "", "", null)
                        val renderOptions = settings.renderOptions
                        val drawable = PlayerDrawable(data, tSize, uSize, listeners, config, renderOptions)
                        animation.V = drawable
                        drawable.setCallback(animation)
                        val defaultDispatcher = DispatcherHolder.DEFAULT
                        val mainDispatcher = MainDispatcherHolder.dispatcher
                        val task = AnimationTask(animation, null, 0)
                        // Both slots are cleared before the last suspension, since step 2 needs
                        // neither of them.
                        second = null
                        first = null
                        label = 2
                        if (KotlinSupport.withContext(mainDispatcher, task, this) === suspended) {
                            return suspended
                        }
                    }
                    // outcome is Unit on success, or a FailureResult wrapping the caught
                    // throwable, which exceptionOrNull unwraps below.
                    unit
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                val error = ResultSupport.exceptionOrNull(outcome)
                // Each listener gets onLoadError with the failure, and the body still returns
                // Unit, so the caller never receives the exception.
                if (error != null) {
                    for (listener in view.d0 as ArrayList<*>) {
                        (listener as AnimationListener).onLoadError(error)
                    }
                }
                return unit
            }
            // Same accessibility check as variant 0, made through the exercise details fragment's
            // repository. A denied video posts DeferredAction with code 23; null data returns Unit
            // at once.
            5 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val data: VideoData
                val fragment: ExerciseDetailsFragment
                val accessible: Any?
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        data = fourth as VideoData? ?: return UnitValue.INSTANCE
                        fragment = second as ExerciseDetailsFragment
                        val repository = fragment.detailsVideoRepository()
                        val videoId = data.videoId
                        val itemId = data.itemId
                        // The fragment and data are saved into first and third so that label 1 can
                        // restore them after the repository call suspends.
                        first = fragment
                        third = data
                        label = 1
                        accessible = repository.isVideoAccessible(videoId, itemId, this)
                        if (accessible === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        data = third as VideoData
                        fragment = first as ExerciseDetailsFragment
                        CoroutineSupport.throwOnFailure(result)
                        accessible = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!(accessible as Boolean)) {
                    fragment.view?.post(DeferredAction(23, fragment, data))
                }
                return UnitValue.INSTANCE
            }
            // Periodic refresh loop that first waits one interval, then refreshes under the
            // refresher's lock and waits again. It stops when the scope in third is no longer
            // active. A pass refreshes only when the refresher is not enabled or its status is
            // active; otherwise it just waits for the next interval.
            6 -> {
                val refresher = fourth as PeriodicRefresher
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val scope: Scope
                // afterDelay marks a resume from the delay at label 1, so the body enters the loop
                // directly instead of waiting a second time.
                var afterDelay = false
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        scope = third as Scope
                    }
                    1 -> {
                        scope = third as Scope
                        CoroutineSupport.throwOnFailure(result)
                        afterDelay = true
                    }
                    // Resume after the lock was acquired: this runs the refresh that follows
                    // lock() in the loop and releases the lock if the refresh throws.
                    2 -> {
                        val target = second as PeriodicRefresher
                        val lock = first as LockHandle
                        scope = third as Scope
                        CoroutineSupport.throwOnFailure(result)
                        val refreshed = try {
                            third = scope
                            first = lock
                            second = null
                            label = 3
                            PeriodicRefresher.refresh(target, false, this)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        if (refreshed === suspended) {
                            return suspended
                        }
                        lock.unlock(null)
                    }
                    // Resume after a suspended refresh: the lock is still held, so it is released
                    // whether the refresh failed or succeeded.
                    3 -> {
                        val lock = first as LockHandle
                        scope = third as Scope
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        lock.unlock(null)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Steps 0, 2 and 3 check the scope and wait one interval before the next pass.
                // Step 1 has already waited.
                if (!afterDelay) {
                    if (!ScopeSupport.isActive(scope)) {
                        return UnitValue.INSTANCE
                    }
                    val interval = refresher.intervalMillis
                    third = scope
                    first = null
                    label = 1
                    if (Delays.delay(interval, this) === suspended) {
                        return suspended
                    }
                }
                // Refreshes under the lock each interval while the scope stays active.
                while (true) {
                    if (!refresher.enabled || refresher.status.active) {
                        val lock = refresher.lock
                        // The scope, lock and refresher go into the slots before lock(), because
                        // step 2 rebuilds all three from them if acquiring the lock suspends.
                        third = scope
                        first = lock
                        second = refresher
                        label = 2
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                        val refreshed = try {
                            // second is cleared before the refresh, since step 3 needs only the
                            // lock, to release it, and the scope.
                            third = scope
                            first = lock
                            second = null
                            label = 3
                            PeriodicRefresher.refresh(refresher, false, this)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        if (refreshed === suspended) {
                            return suspended
                        }
                        lock.unlock(null)
                    }
                    // An inactive scope ends the loop with Unit, and the check comes right after a
                    // pass, before any wait. The active check at the head of the loop handles the
                    // first pass the same way.
                    if (!ScopeSupport.isActive(scope)) {
                        return UnitValue.INSTANCE
                    }
                    val interval = refresher.intervalMillis
                    third = scope
                    first = null
                    label = 1
                    if (Delays.delay(interval, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Starts a LoaderStep job on the loader and waits for it. Then, depending on the
            // section in fourth, it launches or starts further loader tasks and finally waits for
            // every job collected in the list.
            7 -> {
                val loader = third as ContentLoader
                val scope = second as Scope?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                val jobs: ArrayList<Any?>
                when (state) {
                    // Steps 0 and 1 share this code. Step 0 starts the first job and waits; step 1
                    // is the resume after that wait and goes straight to the section choice.
                    0, 1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        if (state == 0) {
                            val job = JobLauncher.start(loader, LoaderStep(loader, null, 3))
                            second = scope
                            label = 1
                            if ((job as JobImpl).join(this) === suspended) {
                                return suspended
                            }
                        }
                        jobs = ArrayList()
                        val section = fourth as String?
                        if (section != null) {
                            // Only the three anatomy sections add a launched job to the list.
                            // "exercise" and a null section instead start task 8 and join it
                            // directly. Any other section adds nothing, so joinAll then gets an
                            // empty list.
                            when (section) {
                                "bones", "muscular", "skeletal" ->
                                    jobs.add(KotlinSupport.launch(scope, null, LoaderTask(loader, null, 7), 3))
                                "exercise" -> {
                                    val job = JobLauncher.start(loader, LoaderTask(loader, null, 8))
                                    second = null
                                    // jobs is saved in first so that steps 2 and 3 can restore it
                                    // and pass it on to joinAll.
                                    first = jobs
                                    label = 2
                                    if ((job as JobImpl).join(this) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                        } else {
                            val job = JobLauncher.start(loader, LoaderTask(loader, null, 8))
                            second = null
                            first = jobs
                            label = 3
                            if ((job as JobImpl).join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Resume after the "exercise" join (step 2) or the null-section join (step 3);
                    // both continue to joinAll with the restored list.
                    2, 3 -> {
                        @Suppress("UNCHECKED_CAST")
                        jobs = first as ArrayList<Any?>
                        CoroutineSupport.throwOnFailure(result)
                    }
                    4 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The slots are cleared before the final wait. Step 4 returns Unit once every
                // collected job has completed.
                second = null
                first = null
                label = 4
                if (JobSupport.joinAll(jobs, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Builds a default and a localized pricing path and listens on the default path's
            // database reference. It then hands awaitClose a cleanup action made from that
            // reference and listener, which holds the producer open until it closes.
            8 -> {
                val baseUrl = second as String
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val producer = first as ChannelProducer
                        // A base URL equal to the QA endpoint prefixes both paths with "qa/". For
                        // example, locale "de" there gives "qa/ui_de/pricing" as the localized
                        // path and "qa/ui/pricing" as the default.
                        val isQa = baseUrl == "https://qa.vendor.example/api/v1/"
                        var localizedPage = "ui/pricing"
                        val defaultPath = if (isQa) "qa/" + "ui/pricing" else "ui/pricing"
                        val locale = third as String
                        // Locales other than de, es, ko, pt and ru keep the default page, so both
                        // paths match. For example, "fr" gives "ui/pricing" for both.
                        when (locale) {
                            "de" -> localizedPage = "ui_de/pricing"
                            "es" -> localizedPage = "ui_es/pricing"
                            "ko" -> localizedPage = "ui_ko/pricing"
                            "pt" -> localizedPage = "ui_pt/pricing"
                            "ru" -> localizedPage = "ui_ru/pricing"
                        }
                        val localizedPath =
                            if (baseUrl == "https://qa.vendor.example/api/v1/") "qa/" + localizedPage else localizedPage
                        val database = RemoteDatabase.getInstance()
                        // An empty path selects a reference at the root path after ensuring the
                        // database's repo. A non-empty path is resolved through reference().
                        val reference =
                            if (TextUtils.isEmpty(defaultPath)) {
                                database.ensureRepo()
                                DbReference(database.repo, DbPath.EMPTY)
                            } else {
                                database.reference(defaultPath)
                            }
                        database.reference("app_title")
                        val localizedDatabase = RemoteDatabase.getInstance()
                        val localizedReference =
                            if (TextUtils.isEmpty(localizedPath)) {
                                localizedDatabase.ensureRepo()
                                DbReference(localizedDatabase.repo, DbPath.EMPTY)
                            } else {
                                localizedDatabase.reference(localizedPath)
                            }
                        localizedDatabase.reference("app_title")
                        // The listener gets the repository, both paths, the producer and the
                        // localized reference, but it is attached only to the default reference.
                        val listener = ValueCallback(
                            fourth as PricingRepository,
                            localizedPath,
                            defaultPath,
                            producer,
                            localizedReference,
                            25
                        )
                        reference.addValueListener(listener)
                        val cleanup = CleanupAction(21, reference, listener)
                        // first is cleared before awaiting, since step 1 only rethrows a failure
                        // and returns Unit.
                        first = null
                        label = 1
                        if (ProducerSupport.awaitClose(producer, cleanup, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            // Performs an HTTPS GET on the fetcher's endpoint on the calling thread and reads the
            // whole body. On success it passes the body, parsed as a JSONObject, to the success
            // callback. A non-200 code or any Exception reaches the error callback as a message.
            9 -> {
                val unit = UnitValue.INSTANCE
                val onError = fourth as ErrorCallback
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        try {
                            val connection = SettingsFetcher.endpointUrl(first as SettingsFetcher).openConnection()
                            val https = connection as HttpsURLConnection
                            https.requestMethod = "GET"
                            https.setRequestProperty("Accept", "application/json")
                            // Each header entry must map String to String. Other types fail the
                            // cast and are caught below as a failure.
                            for (entry in (second as Map<*, *>).entries) {
                                https.setRequestProperty(entry.key as String, entry.value as String)
                            }
                            val responseCode = https.responseCode
                            // Only 200 counts as success. For example, 204 goes to the error
                            // callback as "Bad response code: 204".
                            if (responseCode == 200) {
                                val inputStream = https.inputStream
                                val reader = BufferedReader(InputStreamReader(inputStream))
                                val builder = StringBuilder()
                                // readLine drops line breaks and none are added back, so the lines
                                // are joined directly before parsing. The finally block closes the
                                // reader and the stream and disconnects even when reading fails.
                                try {
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        builder.append(line)
                                    }
                                } finally {
                                    reader.close()
                                    inputStream.close()
                                    https.disconnect()
                                }
                                // Malformed JSON throws a JSONException, an Exception, which the
                                // catch below turns into a reported failure.
                                val json = JSONObject(builder.toString())
                                val onSuccess = third as JsonCallback
                                label = 1
                                if (onSuccess.invoke(json, this) === suspended) {
                                    return suspended
                                }
                            } else {
                                val message = "Bad response code: $responseCode"
                                https.disconnect()
                                label = 2
                                if (onError.invoke(message, this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Exception) {
                            // Any Exception here, including one thrown synchronously by a
                            // callback, becomes failure and is passed to onError after the when.
                            failure = e
                        }
                    }
                    // Resume after a callback suspended: a failure delivered here is reported to
                    // onError like one raised in step 0.
                    1, 2 -> {
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // Resume after the final error report. A failure at this point is not caught
                    // and propagates to the caller.
                    3 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    // The message falls back to toString() when the exception has none; for
                    // example, an exception with a null message gives just its class name.
                    val message = failure.message ?: failure.toString()
                    label = 3
                    if (onError.invoke(message, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Runs the block from fourth inside coroutineScope while holding the lock from third.
            // The lock is released after the block finishes or throws.
            10 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val lock: LockHandle
                val block: TwoArgFunction
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val mutex = third as SuspendLock
                        lock = mutex
                        block = fourth as TwoArgFunction
                        // The lock and block are saved into first and second before lock(),
                        // because step 1 restores both if acquiring the lock suspends.
                        first = lock
                        second = block
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        block = second as TwoArgFunction
                        lock = first as LockHandle
                        CoroutineSupport.throwOnFailure(result)
                    }
                    // Resume after the scoped block suspended: the lock is released on both
                    // outcomes before the failure propagates or Unit is returned.
                    2 -> {
                        lock = first as LockHandle
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        lock.unlock(null)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The try releases the lock if coroutineScope throws before it suspends; label 2
                // covers the case where it suspends.
                val scoped = try {
                    val task = ScopedTask(block, null, 2)
                    first = lock
                    second = null
                    label = 2
                    ScopeSupport.coroutineScope(task, this)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                if (scoped === suspended) {
                    return suspended
                }
                lock.unlock(null)
                return UnitValue.INSTANCE
            }
            // Switches to the immediate form of the main dispatcher and runs RepeatTask there. The
            // task gets the lifecycle ref, the state ref, the scope from first and the block from
            // fourth. The resume step only rethrows a failure.
            11 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val scope = first as Scope
                        val defaultDispatcher = DispatcherHolder.DEFAULT
                        val immediate = MainDispatcherHolder.dispatcher.immediate
                        val task = RepeatTask(
                            second as LifecycleRef,
                            third as LifecycleStateRef,
                            scope,
                            fourth as TwoArgFunction,
                            null
                        )
                        label = 1
                        if (KotlinSupport.withContext(immediate, task, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            12 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val data: VideoData
                val page: VideoPageFragment
                val accessible: Any?
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        data = fourth as VideoData? ?: return UnitValue.INSTANCE
                        page = second as VideoPageFragment
                        val repository = page.videoRepository()
                        val videoId = data.videoId
                        val itemId = data.itemId
                        first = page
                        third = data
                        label = 1
                        accessible = repository.isVideoAccessible(videoId, itemId, this)
                        if (accessible === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        data = third as VideoData
                        page = first as VideoPageFragment
                        CoroutineSupport.throwOnFailure(result)
                        accessible = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!(accessible as Boolean)) {
                    page.view?.post(ViewRunnable(13, page, data))
                }
                return UnitValue.INSTANCE
            }
            // Registers interest in the table ids and, when a sync is needed, runs SyncTask in a
            // transaction context. It then hands an InvalidationCollector to the monitor's runner.
            // On a failure raised in the collecting steps, it unregisters the tables before
            // rethrowing.
            13 -> {
                val tableIds = third as IntArray
                val monitor = second as InvalidationMonitor
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // failure is assigned on every path that reaches the unregistration code below,
                // which always ends by throwing it. The body therefore never returns Unit.
                lateinit var failure: Throwable
                run collecting@{
                    lateinit var emitter: FlowEmitter
                    run synced@{
                        var context: Any? = null
                        when (label) {
                            0 -> {
                                CoroutineSupport.throwOnFailure(result)
                                emitter = first as FlowEmitter
                                val states = monitor.tableStates as TableStates
                                val lock = states.lock
                                lock.lock()
                                // Registers the observed tables; a first observer marks a sync as needed.
                                val needsSync = try {
                                    var started = false
                                    for (tableId in tableIds) {
                                        // observerCounts is indexed by table id. For example,
                                        // counts [0, 2] with tableIds [0, 1] become [1, 3], and
                                        // table 0 going up from 0 sets needsSync.
                                        val count = states.observerCounts[tableId]
                                        states.observerCounts[tableId] = count + 1
                                        if (count == 0L) {
                                            states.needsSync = true
                                            started = true
                                        }
                                    }
                                    // A sync is needed when this call added a first observer, or
                                    // when a sync is already pending or forced. Otherwise the
                                    // transaction and SyncTask are skipped.
                                    started || states.needsSync || states.forceSync
                                } finally {
                                    lock.unlock()
                                }
                                if (!needsSync) {
                                    return@synced
                                }
                                val database = monitor.database as Database
                                first = emitter
                                label = 1
                                // The transaction context is fetched with false as the second
                                // argument. If it suspends, label 1 resumes with the context as
                                // result.
                                context = CoroutineSupport.transactionContext(database, false, this)
                                if (context === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {
                                emitter = first as FlowEmitter
                                CoroutineSupport.throwOnFailure(result)
                                context = result
                            }
                            2 -> {
                                emitter = first as FlowEmitter
                                CoroutineSupport.throwOnFailure(result)
                                return@synced
                            }
                            // Step 3 is the resume after runner.run. Even a normal completion is
                            // turned into a KotlinNothingValueException, so every outcome is
                            // handled as a failure.
                            3 -> {
                                try {
                                    CoroutineSupport.throwOnFailure(result)
                                    throw KotlinNothingValueException()
                                } catch (e: Throwable) {
                                    failure = e
                                }
                                return@collecting
                            }
                            else -> {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        val task = SyncTask(monitor, null, 2)
                        first = emitter
                        label = 2
                        if (KotlinSupport.withContext(context as CoroutineContextRef, task, this) === suspended) {
                            return suspended
                        }
                    }
                    // The body returns the suspension marker after run, whatever run returns, so
                    // the outcome arrives only by resuming at step 3.
                    try {
                        val ref = MutableRef()
                        val runner = monitor.runner as ConnectionRunner
                        @Suppress("UNCHECKED_CAST")
                        val collector = InvalidationCollector(ref, emitter, fourth as Array<String>, tableIds, 1)
                        first = null
                        label = 3
                        runner.run(collector, this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Unregisters the observed tables before the failure propagates.
                val states = monitor.tableStates as TableStates
                val lock = states.lock
                lock.lock()
                try {
                    // Each id's count drops by one, and a count falling from 1 to 0 marks a sync
                    // as needed. For example, counts [1, 3] become [0, 2] and set needsSync.
                    for (tableId in tableIds) {
                        val count = states.observerCounts[tableId]
                        states.observerCounts[tableId] = count - 1
                        if (count == 1L) {
                            states.needsSync = true
                        }
                    }
                } finally {
                    lock.unlock()
                }
                // Rethrown only after the finally block has released the table lock.
                throw failure
            }
            // Same accessibility check as variant 0, made through the video fragment's repository.
            // A denied video posts ViewRunnable with code 23; null data returns Unit at once.
            14 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val data: VideoData
                val fragment: VideoFragment
                val accessible: Any?
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        data = fourth as VideoData? ?: return UnitValue.INSTANCE
                        fragment = second as VideoFragment
                        val repository = fragment.videoRepository()
                        val videoId = data.videoId
                        val itemId = data.itemId
                        // The fragment and data are saved into first and third so that label 1 can
                        // restore them after the repository call suspends.
                        first = fragment
                        third = data
                        label = 1
                        accessible = repository.isVideoAccessible(videoId, itemId, this)
                        if (accessible === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        data = third as VideoData
                        fragment = first as VideoFragment
                        CoroutineSupport.throwOnFailure(result)
                        accessible = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!(accessible as Boolean)) {
                    fragment.view?.post(ViewRunnable(23, fragment, data))
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Fetches foreground info from the worker and fails when none is given. It then
                // submits a foreground update on the updater's serial executor and suspends until
                // that future completes, returning its result.
                val workerClassName = (second as WorkDefinition).workerClassName
                val worker = first as BackgroundWorker
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val info: Any?
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val future = worker.foregroundInfoAsync()
                        label = 1
                        // Waits on the worker's future with the worker passed along. A suspension
                        // resumes at step 1 with the info as result.
                        info = WorkerFutures.awaitWithCancel(future, worker, this)
                        if (info === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        info = result
                    }
                    2 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Null info raises an illegal-state error naming the worker's class, for example
                // "Worker was marked important (MyWorker) but did not provide ForegroundInfo".
                val foregroundInfo = info as ForegroundDetails?
                if (foregroundInfo == null) {
                    Errors.illegalState(
                        Strings.concat("Worker was marked important (", workerClassName, ") but did not provide ForegroundInfo")
                    )
                    return null
                }
                val tag = ForegroundLog.TAG
                WorkLogger.get().debug(tag, "Updating notification for $workerClassName")
                val updater = third as ForegroundUpdater
                val context = fourth as Context
                val id = worker.parameters.id
                val executor = updater.taskExecutor.serialExecutor
                val task = ForegroundUpdateTask(updater, id, foregroundInfo, context)
                // The update task is wrapped for the serial executor and submitted as a future.
                // label 2 resumes with that future's result, which is returned as is.
                val future = FutureBuilder.submit(ExecutorTask(22, executor, task))
                label = 2
                return FutureSuspend.await(future, this)
            }
        }
    }

    /**
     * Constructor for variants 0, 5, 12 and 14: data goes into fourth and the fragment into
     * second. first and third start null and later hold the saved fragment and data.
     */
    constructor(data: VideoData?, fragment: BaseFragment?, completion: ContinuationHandle?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.fourth = data
        this.second = fragment
    }

    /**
     * Constructor for variants 8, 11 and 13: primary goes to second, the Serializable value to
     * third and extra to fourth. first stays null until create stores the invoke argument there.
     */
    constructor(
        primary: Any?,
        serializable: Serializable?,
        extra: Any?,
        completion: ContinuationHandle?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.second = primary
        this.third = serializable
        this.fourth = extra
    }

    /**
     * Constructor for variants 4, 7 and 10: primary goes to third and extra to fourth, leaving
     * first and second null.
     */
    constructor(primary: Any?, extra: Any?, completion: ContinuationHandle?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.third = primary
        this.fourth = extra
    }

    /**
     * Constructor for the refresh loop only: it stores the refresher in fourth and fixes the
     * variant at 6.
     */
    constructor(refresher: PeriodicRefresher?, completion: ContinuationHandle?) : super(2, completion) {
        this.variant = 6
        this.fourth = refresher
    }
}
