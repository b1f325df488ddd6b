package unnamed

import kotlin.Unit
import air.com.musclemotion.ui.anatomy.muscles.overview.more.DescriptionFragment
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.filters_with_tabs.FiltersWithTabsFragment
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment
import air.com.musclemotion.ui.posture.PostureFragment
import air.com.musclemotion.ui.pricing.PosturePricingFragment

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.impl.workers.ConstraintTrackingWorker

/**
 * Coroutine body shared by several screens and view models; [kind] selects which body runs
 * and [consumer] holds the object it works on.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_VALUE")
class ViewModelTask : sla, j64 {
    /** Resume point of the running body. */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body that p runs. Values 0 to 28 each have their own branch, and any other value
     * takes the last one, the SelectionViewModel body. b always builds its copy with kind 29 in
     * that case.
     */
    @JvmField
    val kind: Int

    /**
     * The object the body works on, cast to the type its kind expects. For kind 13 this is instead
     * the scope passed to b, stored again before suspending so it is still there on resume.
     */
    @JvmField
    var consumer: Any? = null

    /**
     * Arity is always 2: the scope plus the completion.
     */
    constructor(consumer: Any?, completion: it1?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.consumer = consumer
    }

    /**
     * Tasks built this way are always kind 13. b assigns the consumer right after construction.
     */
    constructor(arity: Int, completion: it1?) : super(arity, completion) {
        kind = 13
    }

    /**
     * Every invocation gets a fresh task carrying the same kind, so label restarts at 0. A
     * consumer of the wrong type fails here with a ClassCastException, before any body runs.
     */
    override fun b(completion: it1?, value: Any?): it1 {
        return when (kind) {
            0 -> ViewModelTask(consumer as StateScreen, completion, 0)
            1 -> ViewModelTask(consumer as FiltersViewModel, completion, 1)
            2 -> ViewModelTask(consumer as FlowScreen, completion, 2)
            3 -> ViewModelTask(consumer as SourceWatcher, completion, 3)
            4 -> ViewModelTask(consumer as ConstraintTrackingWorker, completion, 4)
            5 -> ViewModelTask(consumer as DescriptionFragment, completion, 5)
            6 -> ViewModelTask(consumer as SubMuscleViewModel, completion, 6)
            7 -> ViewModelTask(consumer as ExercisesViewModel, completion, 7)
            8 -> ViewModelTask(consumer as ModelScreen, completion, 8)
            9 -> ViewModelTask(consumer as EventScreen, completion, 9)
            10 -> ViewModelTask(consumer as FiltersWithTabsFragment, completion, 10)
            11 -> ViewModelTask(consumer as kw3, completion, 11)
            12 -> ViewModelTask(consumer as MainThreadTarget, completion, 12)
            // Kind 13 is the only kind that takes the incoming value (the scope) as its consumer
            // instead of reusing the current one.
            13 -> {
                val task = ViewModelTask(2, completion)
                task.consumer = value
                task
            }
            14 -> ViewModelTask(consumer as ForgotOrChangeCredentialsFragment, completion, 14)
            15 -> ViewModelTask(consumer as SuspendAction, completion, 15)
            16 -> ViewModelTask(consumer as PreferencesStore, completion, 16)
            17 -> ViewModelTask(consumer as LoaderHolder, completion, 17)
            18 -> ViewModelTask(consumer as RefreshViewModel, completion, 18)
            19 -> ViewModelTask(consumer as MuscleDetailViewModel, completion, 19)
            20 -> ViewModelTask(consumer as ClosableViewModel, completion, 20)
            21 -> ViewModelTask(consumer as PostureFragment, completion, 21)
            22 -> ViewModelTask(consumer as PosturePricingFragment, completion, 22)
            23 -> ViewModelTask(consumer as nh1, completion, 23)
            24 -> ViewModelTask(consumer as FlagViewModel, completion, 24)
            25 -> ViewModelTask(consumer as TabFiltersViewModel, completion, 25)
            26 -> ViewModelTask(consumer as SessionReplayCollector, completion, 26)
            27 -> ViewModelTask(consumer as SignUpViewModel, completion, 27)
            28 -> ViewModelTask(consumer as StrengthPromotionViewModel, completion, 28)
            else -> ViewModelTask(consumer as SelectionViewModel, completion, 29)
        }
    }

    /**
     * The casts fail with a ClassCastException if the scope or completion has another type.
     */
    override fun o(o: Any?, o1: Any?): Any? {
        val i = kind
        val sv = sv1.COROUTINE_SUSPENDED
        val a = Unit
        val scope = o as qv1
        val completion = o1 as it1
        when (i) {
            // These bodies collect flows that never complete, so invoking them always suspends.
            0, 2, 5, 8, 9, 10, 14, 21, 22, 25 -> {
                (b(completion, scope) as ViewModelTask).p(a)
                // The result of p is ignored for these kinds and the suspended marker is returned
                // unconditionally.
                return sv
            }
            else -> return (b(completion, scope) as ViewModelTask).p(a)
        }
    }

    /**
     * State machine. label 0 is the first entry, and each later value is the point a suspension
     * resumes at. A label that no branch expects reaches v10.k and returns null. The label is
     * always set before the suspending call, so a resume never repeats an earlier step.
     */
    override fun p(o: Any?): Any? {
        var a: Any? = Unit
        var sv: Any? = sv1.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val screen = consumer as StateScreen
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        // Collecting this state never finishes normally, so a resume at 1 hands
                        // its result straight to rp3.s and never continues.
                        throw rp3.s(o)
                    }
                    v10.k("call to 'resume' before 'invoke' with coroutine")
                    sv = null
                } else {
                    tu.W(o)
                    val bo = screen.viewModel().state
                    val collector = StateCollector(screen, 1)
                    label = 1
                    // The result of the collect call is not checked. This body always returns the
                    // suspended marker.
                    bo.v.b(collector, this)
                }
                return sv
            }
            1 -> {
                val qb = consumer as FiltersViewModel
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        tu.W(o)
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    tu.W(o)
                    val filters = qb.filtersRepository().getFilters()
                    val collector = StateCollector(qb, 2)
                    label = 1
                    // If collecting finishes without suspending, the body completes with a.
                    if (filters.b(collector, this) === sv) {
                        a = sv
                    }
                }
                return a
            }
            2 -> {
                val sc = consumer as FlowScreen
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        throw rp3.s(o)
                    }
                    v10.k("call to 'resume' before 'invoke' with coroutine")
                    sv = null
                } else {
                    tu.W(o)
                    val bo = sc.stateFlow()
                    val collector = StateCollector(sc, 3)
                    label = 1
                    bo.b(collector, this)
                }
                return sv
            }
            3 -> {
                val gk = consumer as SourceWatcher
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        tu.W(o)
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    tu.W(o)
                    // The flag is read once, before observing, so every value collected is paired
                    // with that same snapshot.
                    val z = gk.flagSource.isEnabled()
                    val kw = gk.dataSource.observe()
                    val fk = FlagCollector(0, gk, z)
                    label = 1
                    if (kw.b(fk, this) === sv) {
                        a = sv
                    }
                }
                return a
            }
            4 -> {
                val i1 = label
                var o1: Any?
                if (i1 != 0) {
                    if (i1 == 1) {
                        tu.W(o)
                        o1 = o
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        o1 = null
                    }
                } else {
                    tu.W(o)
                    val worker = consumer as ConstraintTrackingWorker
                    label = 1
                    // Both the suspended marker and the worker's result are passed back unchanged.
                    o1 = ConstraintTrackingWorker.e(worker, this)
                    if (o1 === sv) {
                        o1 = sv
                    }
                }
                return o1
            }
            5 -> {
                val fragment = consumer as DescriptionFragment
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        throw rp3.s(o)
                    }
                    v10.k("call to 'resume' before 'invoke' with coroutine")
                    sv = null
                } else {
                    tu.W(o)
                    val k = fragment.viewModel().state
                    val collector = StateCollector(fragment, 6)
                    label = 1
                    k.v.b(collector, this)
                }
                return sv
            }
            6 -> {
                val ji = consumer as SubMuscleViewModel
                val n = ji.subMuscleId
                val i1 = label
                val o1: Any?
                if (i1 == 3) {
                    tu.W(o)
                    o1 = o
                } else {
                    if (i1 != 2) {
                        val o2: Any?
                        if (i1 == 0) {
                            tu.W(o)
                            val f = ji.contentLoader
                            label = 1
                            // The load runs before the local read, so the local repository is
                            // observed only after the loader has had its chance to refresh it. The
                            // empty string and false are passed as fixed arguments.
                            o2 = f.load(n, "", false, this)
                            if (o2 === sv) {
                                return sv
                            }
                        } else if (i1 == 1) {
                            tu.W(o)
                            o2 = o
                        } else if (i1 == 4 || i1 == 5) {
                            tu.W(o)
                            return a
                        } else {
                            v10.k("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val tqa1 = o2 as Outcome
                        if (tqa1 is Failure) {
                            val a1 = tqa1.error as LoadError
                            // Only a DialogError failure suspends to show a dialog. Any other
                            // failure, and any success, goes straight on to the local read.
                            if (a1 is DialogError) {
                                val a2 = a1.dialog
                                label = 2
                                if (ji.showDialog(a2, this) === sv) {
                                    return sv
                                }
                            }
                        }
                    } else {
                        tu.W(o)
                    }
                    val kw = ji.localRepository.observeById(n)
                    label = 3
                    // tkc.m suspends for one value of the local flow rather than collecting it
                    // continuously.
                    o1 = tkc.m(kw, this)
                    if (o1 === sv) {
                        return sv
                    }
                }
                val tqa1 = o1 as Outcome
                if (tqa1 is Success) {
                    val a1 = tqa1.value as SubMuscle
                    val j = ji.subMuscle
                    val model = SubMuscleMapping.toModel(a1)
                    label = 4
                    // Sets the mapped model directly. Label 4 is recorded, but this step does not
                    // suspend.
                    j.i(null, model)
                    if (a !== sv) {
                        return a
                    }
                } else {
                    // An Outcome that is neither Success nor Failure ends the body through do2.f()
                    // with null.
                    if (tqa1 !is Failure) {
                        do2.f()
                        return null
                    }
                    val a1 = tqa1.error as AppError
                    // A failed local read is only logged. The sub-muscle state keeps its previous
                    // value.
                    ji.logger.log(ji.tag, fga.f("Get Sub Muscle Locally | Args subMuscleId: ", n, " | Failed | Cause: ", a1))
                    label = 5
                    if (a !== sv) {
                        return a
                    }
                }
                a = sv
                return a
            }
            7 -> {
                val vm = consumer as ExercisesViewModel
                val i1 = label
                val o1: Any?
                if (i1 != 0) {
                    if (i1 != 1) {
                        if (i1 == 2) {
                            tu.W(o)
                            return a
                        }
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(o)
                    o1 = o
                } else {
                    tu.W(o)
                    val filters = vm.filtersRepository.getFilters()
                    label = 1
                    o1 = tkc.m(filters, this)
                    if (o1 === sv) {
                        return sv
                    }
                }
                val tqa1 = o1 as Outcome
                if (tqa1 is Success) {
                    val a1 = tqa1.value as List<*>
                    // The group with id "1" feeds primaryFilters and the group with id "2" feeds
                    // secondaryFilters. A missing group falls back to o13.v, not to the previous
                    // list.
                    val lz1 = a1.firstOrNull { Intrinsics.areEqual((it as FilterGroup).id, "1") } as FilterGroup?
                    val v = o13.v
                    vm.primaryFilters = if (lz1 != null) lz1.options else v
                    val lz2 = a1.firstOrNull { Intrinsics.areEqual((it as FilterGroup).id, "2") } as FilterGroup?
                    vm.secondaryFilters = if (lz2 != null) lz2.options else v
                } else {
                    if (tqa1 !is Failure) {
                        do2.f()
                        return null
                    }
                    // A failed filter read is logged, and the body still goes on to observe
                    // "type_downloads".
                    bv1.v("Get Exercise Filters Locally | Failed | Cause: ", tqa1.error as AppError, vm.logger, vm.tag)
                }
                val kw = vm.preferences.observe("type_downloads")
                val collector = StateCollector(vm, 7)
                label = 2
                // The body completes with a only if the download collection ends. Otherwise it
                // stays suspended.
                if (kw.b(collector, this) !== sv) {
                    return a
                }
                return sv
            }
            8 -> {
                val g = consumer as ModelScreen
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        throw rp3.s(o)
                    }
                    v10.k("call to 'resume' before 'invoke' with coroutine")
                    sv = null
                } else {
                    tu.W(o)
                    val bo = g.viewModel().state
                    val collector = StateCollector(g, 9)
                    label = 1
                    bo.v.b(collector, this)
                }
                return sv
            }
            9 -> {
                val nr = consumer as EventScreen
                val i1 = label
                if (i1 != 0) {
                    if (i1 != 1) {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(o)
                } else {
                    tu.W(o)
                    val u = nr.viewModel().events
                    val collector = StateCollector(nr, 11)
                    label = 1
                    if (u.v.b(collector, this) === sv) {
                        return sv
                    }
                }
                // The events collection is not expected to return normally. Reaching this line
                // calls hg5.j() and ends with null.
                hg5.j()
                return null
            }
            10 -> {
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        throw rp3.s(o)
                    }
                    v10.k("call to 'resume' before 'invoke' with coroutine")
                    sv = null
                } else {
                    tu.W(o)
                    val fragment = consumer as FiltersWithTabsFragment
                    val qb = fragment.viewModel
                    val w = qb.state
                    val collector = StateCollector(fragment, 12)
                    label = 1
                    w.v.b(collector, this)
                }
                return sv
            }
            11 -> {
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        tu.W(o)
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    tu.W(o)
                    val kw = consumer as kw3
                    label = 1
                    // kw3 is invoked with b97.v as its argument. The body completes with a unless
                    // that call suspends.
                    val o1 = kw.b(b97.v, this)
                    if ((if (o1 !== sv) a else o1) === sv) {
                        a = sv
                    }
                }
                return a
            }
            12 -> {
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        tu.W(o)
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    tu.W(o)
                    val a1: pd2 = qp2.a
                    val a2: yd4 = bb6.a
                    val block = MainThreadBlock(consumer as MainThreadTarget, null, 0)
                    label = 1
                    // The block runs inside the context a2 via s45.G0, and this body waits for it
                    // to finish.
                    if (s45.G0(a2, block, this) === sv) {
                        a = sv
                    }
                }
                return a
            }
            13 -> {
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        val scope = consumer as qv1
                        tu.W(o)
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    tu.W(o)
                    val scope = consumer as qv1
                    val owner = ProcessLifecycleOwner.U
                    // compareTo >= 0 means the process lifecycle is already STARTED or beyond, so
                    // there is no wait and the body completes at once.
                    val compareTo = owner.T.d.compareTo(yw5.STARTED)
                    val level = LogLevel.INFO
                    if (compareTo >= 0) {
                        val sinks = SdkLogger.sinks
                        SdkLogger.log(level, "App already in foreground, continuing initialization immediately")
                    } else {
                        val sinks = SdkLogger.sinks
                        SdkLogger.log(level, "Waiting for app to enter foreground before continuing initialization")
                        // The scope is stored in consumer before suspending, so it is still
                        // available when the body resumes at label 1.
                        consumer = scope
                        label = 1
                        // Suspend until the process lifecycle reaches STARTED.
                        val ez = ez0(1, e77.A(this))
                        // The observer is added only after ez.x(), and a cancel handler that holds
                        // the scope and observer is attached. The wait is resumed through the
                        // observer.
                        ez.x()
                        val observer = ForegroundObserver(ez, 1)
                        owner.T.a(observer)
                        ez.z(CancelHandler(1, scope, observer))
                        // Resuming at label 1 does nothing more than finish the body.
                        if (ez.v() === sv) {
                            a = sv
                        }
                    }
                }
                return a
            }
            14 -> {
                val fragment = consumer as ForgotOrChangeCredentialsFragment
                val i1 = label
                if (i1 != 0) {
                    if (i1 != 1) {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(o)
                } else {
                    tu.W(o)
                    val h = (fragment.viewModelLazy.getValue() as CredentialsViewModel).events
                    val collector = StateCollector(fragment, 13)
                    label = 1
                    if (h.v.b(collector, this) === sv) {
                        return sv
                    }
                }
                // Same as kind 9: this is reached only if the credentials event collection
                // returns.
                hg5.j()
                return null
            }
            15 -> {
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        tu.W(o)
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    tu.W(o)
                    val action = consumer as SuspendAction
                    label = 1
                    // action.run may complete without suspending. The body then finishes with a.
                    if (action.run(this) === sv) {
                        a = sv
                    }
                }
                return a
            }
            16 -> {
                val i1 = label
                val o1: Any?
                if (i1 != 0) {
                    if (i1 != 1) {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(o)
                    o1 = o
                } else {
                    tu.W(o)
                    val data = (consumer as PreferencesStore).dataStore.getData()
                    label = 1
                    // Waits for one value of the data store. A null value yields p13.v instead of
                    // nx.a().
                    o1 = tkc.o(data, this)
                    if (o1 === sv) {
                        return sv
                    }
                }
                val nx = o1 as nx6?
                return if (nx != null) nx.a() else p13.v
            }
            17 -> {
                val i1 = label
                var o1: Any?
                if (i1 != 0) {
                    if (i1 == 1) {
                        tu.W(o)
                        o1 = o
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        o1 = null
                    }
                } else {
                    tu.W(o)
                    val loader = (consumer as LoaderHolder).loader
                    label = 1
                    o1 = loader.load(this)
                    if (o1 === sv) {
                        o1 = sv
                    }
                }
                // The loader's result, or the suspended marker, is returned unchanged.
                return o1
            }
            18 -> {
                val hp = consumer as RefreshViewModel
                val i1 = label
                val o1: Any?
                if (i1 != 0) {
                    if (i1 != 1) {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(o)
                    o1 = o
                } else {
                    tu.W(o)
                    val source = hp.remoteSource
                    label = 1
                    o1 = source.fetch(this)
                    if (o1 === sv) {
                        return sv
                    }
                }
                val tqa1 = o1 as Outcome
                // Only a Success triggers onFetched. A Failure, or any other outcome, ends the
                // body with a and is not reported.
                if (tqa1 is Success) {
                    val a1 = tqa1.value as FetchResult
                    hp.onFetched()
                }
                return a
            }
            19 -> {
                val mw = consumer as MuscleDetailViewModel
                val s = mw.muscleId
                val i1 = label
                if (i1 != 3) {
                    val o1: Any?
                    if (i1 == 2) {
                        tu.W(o)
                        o1 = o
                    } else {
                        if (i1 == 0) {
                            tu.W(o)
                            // Loading is set to true before the content load starts. This step
                            // does not suspend even though label 1 is recorded.
                            val v = mw.loading
                            val b = true
                            label = 1
                            v.i(null, b)
                            if (a === sv) {
                                return sv
                            }
                        } else if (i1 == 1) {
                            tu.W(o)
                        } else if (i1 == 4) {
                            tu.W(o)
                            return a
                        } else {
                            v10.k("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val n = mw.contentLoader
                        val s1 = mw.parentId
                        label = 2
                        // The load takes both muscleId and parentId. The order matches kind 6:
                        // load, optional dialog, then local observation.
                        o1 = n.load(s, s1, false, this)
                        if (o1 === sv) {
                            return sv
                        }
                    }
                    val tqa1 = o1 as Outcome
                    if (tqa1 is Failure) {
                        val a1 = tqa1.error as LoadError
                        if (a1 is DialogError) {
                            val a2 = a1.dialog
                            label = 3
                            if (mw.showDialog(a2, this) === sv) {
                                return sv
                            }
                        }
                    }
                } else {
                    tu.W(o)
                }
                // After the load, the body collects the local record for muscleId for as long as
                // it emits. It completes with a only when that flow ends.
                val kw = mw.localRepository.observeById(s)
                val collector = StateCollector(mw, 15)
                label = 4
                if (kw.b(collector, this) !== sv) {
                    return a
                }
                a = sv
                return a
            }
            20 -> {
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        tu.W(o)
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    tu.W(o)
                    val q = (consumer as ClosableViewModel).closeEvents
                    label = 1
                    // Sends a into closeEvents and completes when the send does.
                    if (q.a(a, this) === sv) {
                        a = sv
                    }
                }
                return a
            }
            21 -> {
                val fragment = consumer as PostureFragment
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        throw rp3.s(o)
                    }
                    v10.k("call to 'resume' before 'invoke' with coroutine")
                    sv = null
                } else {
                    tu.W(o)
                    val h = fragment.viewModel().state
                    val collector = StateCollector(fragment, 16)
                    label = 1
                    h.v.b(collector, this)
                }
                return sv
            }
            22 -> {
                val fragment = consumer as PosturePricingFragment
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        throw rp3.s(o)
                    }
                    v10.k("call to 'resume' before 'invoke' with coroutine")
                    sv = null
                } else {
                    tu.W(o)
                    val bo = fragment.viewModel().state
                    val collector = StateCollector(fragment, 17)
                    label = 1
                    bo.v.b(collector, this)
                }
                return sv
            }
            23 -> {
                val i1 = label
                var o1: Any?
                if (i1 != 0) {
                    if (i1 == 1) {
                        tu.W(o)
                        o1 = o
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        o1 = null
                    }
                } else {
                    tu.W(o)
                    val tb: tb5 = consumer as nh1
                    label = 1
                    o1 = tb.z(this)
                    if (o1 === sv) {
                        o1 = sv
                    }
                }
                return o1
            }
            24 -> {
                val kf = consumer as FlagViewModel
                val i1 = label
                if (i1 != 0) {
                    if (i1 != 1) {
                        if (i1 == 2) {
                            tu.W(o)
                            return a
                        }
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(o)
                } else {
                    tu.W(o)
                    val b = kf.events
                    label = 1
                    // RefreshEvent is sent before the flag preference is observed, so the refresh
                    // always goes out first.
                    if (b.a(RefreshEvent.INSTANCE, this) === sv) {
                        return sv
                    }
                }
                // Observes the preference under flagKey. The body completes with a only if that
                // flow ends.
                val kw = kf.preferences.observe(kf.flagKey)
                val collector = StateCollector(kf, 19)
                label = 2
                if (kw.b(collector, this) !== sv) {
                    return a
                }
                a = sv
                return a
            }
            25 -> {
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        throw rp3.s(o)
                    }
                    v10.k("call to 'resume' before 'invoke' with coroutine")
                    sv = null
                } else {
                    tu.W(o)
                    // The TabFiltersViewModel is used through its FiltersViewModel type. Its
                    // actions flow is collected and never completes normally, so this body always
                    // returns the suspended marker.
                    val qb: FiltersViewModel = consumer as TabFiltersViewModel
                    val t = qb.actions
                    val collector = StateCollector(qb, 21)
                    label = 1
                    t.b(collector, this)
                }
                return sv
            }
            26 -> {
                val i1 = label
                val e1: Throwable
                if (i1 != 0) {
                    if (i1 != 1) {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Any resume at label 1 ends in an exception: either tu.W rethrows a failure,
                    // or KotlinNothingValueException is thrown because the collection cannot
                    // return normally. Both are logged below.
                    e1 = try {
                        tu.W(o)
                        throw KotlinNothingValueException()
                    } catch (e2: Exception) {
                        e2
                    }
                } else {
                    tu.W(o)
                    // An Exception thrown while starting the collection is caught and logged
                    // rather than propagated. Other Throwables are not caught.
                    e1 = try {
                        val events = SessionReplayEvents.events
                        val collector = StateCollector(consumer as SessionReplayCollector, 22)
                        label = 1
                        events.b(collector, this)
                        return sv
                    } catch (e2: Exception) {
                        e2
                    }
                }
                // After the error is logged, the body completes normally with a, so the scope sees
                // no failure.
                val sinks = SdkLogger.sinks
                val s = rp3.k("[SessionReplay] Error collecting events: ", e1.message)
                SdkLogger.log(LogLevel.ERROR, s)
                return a
            }
            27 -> {
                val mx = consumer as SignUpViewModel
                val l = mx.tag
                val e1 = mx.logger
                val i1 = label
                if (i1 != 0) {
                    if (i1 == 1) {
                        tu.W(o)
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    tu.W(o)
                    val k = mx.configStore
                    var k1 = k.signUpScreenData
                    // The config store is loaded only when signUpScreenData is still null. If it
                    // is null after loading, the body only logs.
                    if (k1 == null) {
                        k.load()
                        k1 = k.signUpScreenData
                        if (k1 == null) {
                            k1 = null
                        }
                    }
                    if (k1 == null) {
                        e1.log(l, "loadSignUpScreenData() -> signUpScreenData is NULL")
                    } else {
                        val s = mx.languageProvider.languageCode()
                        // A language code other than the six listed gives null. signUpScreenItem
                        // is then set to null.
                        val c = when (s) {
                            "de" -> k1.de
                            "en" -> k1.en
                            "es" -> k1.es
                            "ko" -> k1.ko
                            "pt" -> k1.pt
                            "ru" -> k1.ru
                            else -> null
                        }
                        e1.log(l, "loadSignUpScreenData() -> languageCode: $s \nsignUpScreenData: $k1 \nsignUpScreenItem: $c")
                        val q = mx.signUpScreenItem
                        label = 1
                        // Label 1 is recorded, but setValue does not suspend, and the body
                        // completes with a.
                        q.setValue(c)
                        if (a === sv) {
                            a = sv
                        }
                    }
                }
                return a
            }
            28 -> {
                val rba1 = consumer as StrengthPromotionViewModel
                val i1 = label
                if (i1 != 0) {
                    if (i1 != 1 && i1 != 2) {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    } else {
                        tu.W(o)
                    }
                } else {
                    tu.W(o)
                    val bba1 = rba1.promotionSource.strengthPromotionData()
                    // Missing promotion data is logged, and a close event is sent instead of
                    // setting promotion.
                    if (bba1 == null) {
                        rba1.logger.log(rba1.tag, "loadData() -> strengthPromotionData is NULL")
                        val m = rba1.closeEvents
                        label = 1
                        if (m.a(a, this) !== sv) {
                            return a
                        }
                    } else {
                        val s = rba1.languageProvider.languageCode()
                        // A language code other than the six listed gives null. benefits is then
                        // left unchanged and promotion is set to null.
                        val d = when (s) {
                            "de" -> bba1.de
                            "en" -> bba1.en
                            "es" -> bba1.es
                            "ko" -> bba1.ko
                            "pt" -> bba1.pt
                            "ru" -> bba1.ru
                            else -> null
                        }
                        if (d != null) {
                            val g = d.benefitTexts
                            // Five benefit items are built in the order first, second, third,
                            // fourth, fifth, each paired with its own constant.
                            val items = arrayOf(
                                BenefitItem(g.first, 2131231659),
                                BenefitItem(g.second, 2131231661),
                                BenefitItem(g.third, 2131231662),
                                BenefitItem(g.fourth, 2131231660),
                                BenefitItem(g.fifth, 2131231658)
                            )
                            rba1.benefits = pm0.L(items)
                        }
                        val k = rba1.promotion
                        label = 2
                        // promotion is set even when d is null, so an unsupported language clears
                        // it.
                        k.setValue(d)
                        if (a !== sv) {
                            return a
                        }
                    }
                    a = sv
                }
                return a
            }
            else -> {
                val y = (consumer as SelectionViewModel).selectionState
                val i1 = label
                val o1: Any?
                if (i1 != 0) {
                    if (i1 != 1) {
                        if (i1 == 2) {
                            tu.W(o)
                            return a
                        }
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(o)
                    o1 = o
                } else {
                    tu.W(o)
                    label = 1
                    o1 = tkc.m(y, this)
                    if (o1 === sv) {
                        return sv
                    }
                }
                // A null selection state ends the body without writing anything back.
                val gga1 = o1 as SelectionState? ?: return a
                val c = gga1.items as Iterable<*>
                val list = ArrayList<Any?>(lf1.m0(c, 10))
                for (item in c) {
                    val yea1 = item as SelectableItem
                    // Locked items always come out unselected, and unlocked items keep their
                    // selection. For example, [unlocked selected, locked selected, unlocked
                    // unselected] becomes [selected, unselected, unselected].
                    list.add(SelectableItem.copyWith(yea1, false, false, false, false, if (!yea1.isLocked) yea1.isSelected else false, 1023))
                }
                val gga2 = SelectionState.withItems(gga1, list)
                label = 2
                // The rebuilt state is written back through y.a. Label 2 is a resume point that
                // only completes the body.
                if (y.a(gga2, this) !== sv) {
                    return a
                }
                a = sv
                return a
            }
        }
    }
}
