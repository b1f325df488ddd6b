package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.more.DescriptionFragment
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.filters_with_tabs.FiltersWithTabsFragment
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment
import air.com.musclemotion.ui.posture.PostureFragment
import air.com.musclemotion.ui.pricing.PosturePricingFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.datastore.preferences.core.emptyPreferences

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The bodies of ViewModelTask for the kinds nothing in this tree creates: the screens and view
 * models they were written for stand here in other versions (they collect their state themselves)
 * or not at all. Kept as they were; this file stays out of the build.
 */
class ViewModelTaskScreenRoles(@JvmField val consumer: Any?, @JvmField val kind: Int) {

    suspend fun run(scope: CoroutineScope? = null): Any? {
        when (kind) {
            0 -> {
                val screen = consumer as StateScreen
                screen.viewModel().state.collect(ContinuationHandlerScreenRoles(screen, 1))
            }
            2 -> {
                val screen = consumer as FlowScreen
                screen.stateFlow().collect(ContinuationHandlerScreenRoles(screen, 3))
            }
            3 -> {
                val watcher = consumer as SourceWatcher
                // The flag is read once, before observing, so every value collected is paired
                // with that same snapshot.
                val enabled = watcher.flagSource.isEnabled()
                watcher.dataSource.observe().collect(FlagCollector(0, watcher, enabled))
            }
            4 -> return (consumer as ConstraintTrackingWorker).doWork()
            5 -> {
                val fragment = consumer as DescriptionFragment
                fragment.viewModel().state.collect(ContinuationHandlerScreenRoles(fragment, 6))
            }
            7 -> loadExerciseFilters(consumer as ExercisesViewModel)
            8 -> {
                val screen = consumer as ModelScreen
                screen.viewModel().state.collect(ContinuationHandlerScreenRoles(screen, 9))
            }
            9 -> {
                val screen = consumer as EventScreen
                screen.viewModel().events.collect(ContinuationHandlerScreenRoles(screen, 11))
            }
            10 -> {
                val fragment = consumer as FiltersWithTabsFragment
                fragment.viewModel.state.collect(ContinuationHandlerScreenRoles(fragment, 12))
            }
            11 -> (consumer as kw3).emit(Unit)
            // The block runs on the main thread, and this body waits for it to finish.
            12 -> withContext(Dispatchers.Main, MainThreadBlock(consumer as MainThreadTarget, null, 0))
            13 -> awaitForeground()
            14 -> {
                val fragment = consumer as ForgotOrChangeCredentialsFragment
                (fragment.viewModelLazy.value as CredentialsViewModel).events.collect(ContinuationHandlerScreenRoles(fragment, 13))
            }
            15 -> (consumer as SuspendAction).run()
            // One value of the data store; a store with no value yet gives the empty preferences.
            16 -> return (consumer as PreferencesStore).dataStore.data.firstOrNull()?.toPreferences() ?: emptyPreferences()
            17 -> return (consumer as LoaderHolder).loader.load()
            18 -> {
                val viewModel = consumer as RefreshViewModel
                // Only a Success triggers onFetched; a failure is not reported.
                if (viewModel.remoteSource.fetch() is Success<*>) {
                    viewModel.onFetched()
                }
            }
            19 -> loadMuscleDetail(consumer as MuscleDetailViewModel)
            21 -> {
                val fragment = consumer as PostureFragment
                fragment.viewModel().state.collect(ContinuationHandlerScreenRoles(fragment, 16))
            }
            22 -> {
                val fragment = consumer as PosturePricingFragment
                fragment.viewModel().state.collect(ContinuationHandlerScreenRoles(fragment, 17))
            }
            23 -> return (consumer as nh1).z()
            24 -> {
                val viewModel = consumer as FlagViewModel
                // RefreshEvent is sent before the flag preference is observed, so the refresh
                // always goes out first.
                viewModel.events.emit(RefreshEvent.INSTANCE)
                viewModel.preferences.observe(viewModel.flagKey).collect(ContinuationHandlerScreenRoles(viewModel, 19))
            }
            26 -> try {
                SessionReplayEvents.events.collect(ContinuationHandlerLibraryRoles(consumer as SessionReplayCollector, 22))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other Exception while collecting is logged rather than propagated, so the scope
                // sees no failure.
                SdkLogger.log(LogLevel.ERROR, "[SessionReplay] Error collecting events: " + e.message)
            }
            27 -> loadSignUpScreenData(consumer as SignUpViewModel)
            28 -> (consumer as StrengthPromotionLoader).loadData()
            else -> unselectLockedItems(consumer as SelectionViewModel)
        }
        return Unit
    }

    /**
     * The group with id "1" feeds primaryFilters and the group with id "2" feeds
     * secondaryFilters; a missing group gives an empty list. A failed read is logged, and the
     * body still goes on to observe "type_downloads".
     */
    private suspend fun loadExerciseFilters(viewModel: ExercisesViewModel) {
        when (val filters = viewModel.filtersRepository.getFilters().first()) {
            is Success<*> -> {
                val groups = filters.value as List<*>
                viewModel.primaryFilters = (groups.firstOrNull { (it as FilterGroup).id == "1" } as FilterGroup?)?.options ?: emptyList()
                viewModel.secondaryFilters = (groups.firstOrNull { (it as FilterGroup).id == "2" } as FilterGroup?)?.options ?: emptyList()
            }
            is Failure -> viewModel.logger.log(
                viewModel.tag,
                "Get Exercise Filters Locally | Failed | Cause: ${filters.error as AppError}",
            )
        }
        viewModel.preferences.observe("type_downloads").collect(ContinuationHandlerScreenRoles(viewModel, 7))
    }

    /**
     * Loading is set before the content load starts; the load takes both muscleId and parentId.
     * The order matches kind 6: load, optional dialog, then the local record for as long as it
     * emits.
     */
    private suspend fun loadMuscleDetail(viewModel: MuscleDetailViewModel) {
        val id = viewModel.muscleId
        viewModel.loading.value = true
        val loaded = viewModel.contentLoader.load(id, viewModel.parentId, false)
        if (loaded is Failure) {
            val error = loaded.error as LoadError
            if (error is DialogError) {
                viewModel.showDialog(error.dialog)
            }
        }
        viewModel.localRepository.observeById(id).collect(ContinuationHandlerScreenRoles(viewModel, 15))
    }

    /**
     * Continues at once when the process lifecycle is already STARTED or beyond; otherwise waits
     * until it gets there.
     */
    private suspend fun awaitForeground() {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            SdkLogger.log(LogLevel.INFO, "App already in foreground, continuing initialization immediately")
            return
        }
        SdkLogger.log(LogLevel.INFO, "Waiting for app to enter foreground before continuing initialization")
        suspendCancellableCoroutine { continuation ->
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_START) {
                        lifecycle.removeObserver(this)
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                }
            }
            lifecycle.addObserver(observer)
            continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
        }
    }

    /**
     * The config store is loaded only when signUpScreenData is still null. A language code other
     * than the six listed sets signUpScreenItem to null.
     */
    private fun loadSignUpScreenData(viewModel: SignUpViewModel) {
        val store = viewModel.configStore
        if (store.signUpScreenData == null) {
            store.load()
        }
        val data = store.signUpScreenData
        if (data == null) {
            viewModel.logger.log(viewModel.tag, "loadSignUpScreenData() -> signUpScreenData is NULL")
            return
        }
        val languageCode = viewModel.languageProvider.languageCode()
        val item = when (languageCode) {
            "de" -> data.de
            "en" -> data.en
            "es" -> data.es
            "ko" -> data.ko
            "pt" -> data.pt
            "ru" -> data.ru
            else -> null
        }
        viewModel.logger.log(
            viewModel.tag,
            "loadSignUpScreenData() -> languageCode: $languageCode \nsignUpScreenData: $data \nsignUpScreenItem: $item",
        )
        viewModel.signUpScreenItem.value = item
    }

    /**
     * Locked items come out unselected and unlocked items keep their selection, e.g. [unlocked
     * selected, locked selected, unlocked unselected] becomes [selected, unselected, unselected].
     * A null selection state is left as it is.
     */
    private suspend fun unselectLockedItems(viewModel: SelectionViewModel) {
        val selectionState = viewModel.selectionState
        val state = selectionState.first() as SelectionState? ?: return
        val items = (state.items as Iterable<*>).map {
            val item = it as SelectableItem
            SelectableItem.copyWith(item, false, false, false, false, if (!item.isLocked) item.isSelected else false, 1023)
        }
        selectionState.emit(SelectionState.withItems(state, items))
    }
}
