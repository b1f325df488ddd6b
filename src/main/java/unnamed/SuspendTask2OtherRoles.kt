/*
 * Holds more SuspendTask2 kinds as private suspend functions that read their inputs from the
 * constructor values target, argument and captured, each cast to what its kind expects. They cover
 * account sign-in, sign-up and API calls, loading a custom exercise into its form, handling an
 * incoming message, putting a removed item back in favorites or playlists, refreshing the profile
 * and language options, tracking a network constraint and passing a measurement event to a
 * service. The secondary constructor builds the target and captured pair that handleMessage reads.
 * The functions share no state with each other; what they change lives in the view models they are
 * given.
 */
package unnamed

import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.withLock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Kinds of [SuspendTask2] whose callers are not in the build: 16 registerNetworkConstraint is
 * WorkManager's network-constraint tracker (its caller, NetworkRequestConstraintController, is
 * that library's own class), and nothing constructs 2, 4, 9, 10, 15, 19, 23, 24, 26, 27 or the
 * rest. Kept out of the build (see
 * sources.txt), moved unchanged from SuspendTask2's dispatch:
 * 2 signIn, 4 loadCustomExercise, 9 handleMessage, 10 restoreFavorite, 15 signUp,
 * 16 registerNetworkConstraint, 19 refreshSelectedEntries, 23 updateEntryList,
 * 13 registerSource (Privacy Sandbox ads-measurement: its only
 * creator, ActionsService, is a MeasurementManagerFutures copy), 24 reloadLanguageOptions, 26 fetchStatusSuspend, 27 fetchCredentialsSuspend, else
 * sendCredentialsSuspend.
 */
class SuspendTask2OtherRoles(
    private val target: Any?,
    private val argument: Any?,
    private val captured: Any?,
) {
    /**
     * argument is left null; handleMessage reads the message from target and the view model from
     * captured.
     */
    constructor(message: IncomingMessage, viewModel: FavoritesViewModel) : this(message, null, viewModel)

    /**
     * argument is the email and captured the second string passed to signIn, and isLoading is set
     * true before the call.
     */
    private suspend fun signIn(): Any? {
        val email = argument as String
        val viewModel = target as LoginViewModel
        viewModel.isLoading.value = true
        val result = viewModel.accountRepository.signIn(email, captured as String)
        // Only a Failure whose error is a SignInRequestError reaches handleFailure, which gets the
        // error's cause; other results fall through to observing the account.
        if (result is Result.Failure) {
            val error = result.error
            if (error is SignInRequestError) {
                viewModel.handleFailure(error.cause)
            }
        }
        // collect does not return while the account flow keeps emitting, so Unit comes back only
        // once that flow completes.
        viewModel.accountStore.observeAccount(email).collect(StateCollector(1, viewModel, email))
        return Unit
    }

    /**
     * Muscle groups are loaded first in every case; with no exerciseId the form is new, and
     * otherwise the exercise is fetched and then read from the store.
     */
    private suspend fun loadCustomExercise(): Any? {
        val viewModel = argument as CustomExerciseViewModel
        val uiState = viewModel.uiState
        val logTag = viewModel.logTag
        val logger = viewModel.logger
        val exerciseId = viewModel.exerciseId
        viewModel.loadMuscleGroups()
        if (exerciseId == null) {
            // New exercise: only the muscle groups are filled in, with nothing selected
            uiState.update { state ->
                CustomExerciseUiState(
                    state.name,
                    state.description,
                    state.category,
                    state.metrics,
                    viewModel.muscleGroups.value.map { group ->
                        MuscleGroupSelection(group.id, group.name, null, emptyList())
                    },
                    state.media,
                    state.mediaUrl,
                    state.mediaType,
                    state.notes
                )
            }
            return Unit
        }
        // A failed fetch is reported but the method goes on, so the store is still read and
        // whatever it holds can still fill the form.
        val details = viewModel.exerciseRepository.fetchExercise(exerciseId)
        if (details is Result.Failure) {
            viewModel.handleFailure(details.error)
        }
        // first() reads the store's current outcome once; a Failure there is only logged, and the
        // form keeps its previous state.
        val result = viewModel.exerciseStore.observeExercise(exerciseId).first()
        val categories = captured as List<ExerciseCategory>
        when (result) {
            is OutcomeSuccess -> {
                val exercise = result.data
                logger.log(logTag, "Get Full Custom Exercise | Args id: " + exerciseId + " | Success")
                val catalog = viewModel.muscleCatalog.items.value
                val media = exercise.media
                val firstMedia = media.firstOrNull()
                val name = exercise.name
                // The description comes from the first media item, not from the exercise, and is
                // empty when there is no media.
                val description = media.firstOrNull()?.description ?: ""
                // Category is matched by id among the categories in captured, and is null when
                // none matches.
                val category = categories.firstOrNull { it.info.id == exercise.categoryId }
                val metrics = exercise.metrics.map { metric ->
                    val type = when (metric.type) {
                        "reps" -> MetricType.REPS
                        "weight" -> MetricType.LOAD
                        "time" -> MetricType.TIME
                        else -> MetricType.DISTANCE
                    }
                    ExerciseMetric(type, metric.value)
                }
                // Each top-level catalog group becomes one selection; example: group A with child
                // B, which has child C, gives descendants [B, C], so muscleIds {C} select [C].
                val selections = catalog.map { group ->
                    // All descendants of the group, level by level
                    val descendants = ArrayList<MuscleGroup>()
                    var level = group.children
                    while (level.isNotEmpty()) {
                        descendants.addAll(level)
                        val next = ArrayList<MuscleGroup>()
                        for (child in level) {
                            next.addAll(child.children)
                        }
                        level = next
                    }
                    val selected = descendants.filter { exercise.muscleIds.contains(it.id) }
                    val selectedIds = selected.map { it.id }
                    // primaryId is the first of primaryMuscleIds, in that list's order, that falls
                    // inside this group; it is null when none does, even if the exercise has
                    // primaries elsewhere.
                    val primaryId = exercise.primaryMuscleIds.firstOrNull { selectedIds.contains(it) }
                    MuscleGroupSelection(group.id, group.name, primaryId, selected)
                }
                val mediaUrl = firstMedia?.url
                val source = firstMedia?.source
                // Only the social and video sources have a media type; any other source, or none,
                // gives null.
                val mediaType = if (source != null) {
                    when (source) {
                        "social" -> MediaType.SOCIAL
                        "video" -> MediaType.VIDEO
                        else -> null
                    }
                } else {
                    null
                }
                // media is set to an empty list here, while mediaUrl and mediaType come from the
                // first media item.
                uiState.value = CustomExerciseUiState(
                    name,
                    description,
                    category,
                    metrics,
                    selections,
                    emptyList(),
                    mediaUrl,
                    mediaType,
                    exercise.notes
                )
            }
            is Result.Failure -> {
                logger.log(
                    logTag,
                    "Get Full Custom Exercise | Args id: " + exerciseId + " | Failed | Cause: " + result.error
                )
            }
        }
        return Unit
    }

    /**
     * The payload is decoded as UTF-8; empty text hands the source's stored entry to MessageTask
     * with 3, and non-empty text is stored and, when that succeeds, goes to MessageTask with 2.
     */
    private suspend fun handleMessage(): Any? {
        val viewModel = captured as FavoritesViewModel
        val message = target as IncomingMessage
        val payload = message.payload
        val text = String(payload.data, Charsets.UTF_8)
        if (text.length <= 0) {
            val storage = viewModel.storage()
            // The source's toString() is both the lookup in storage and the key passed on, so the
            // task runs only for a source already stored.
            if (storage.isStored(payload.source.toString())) {
                val key = payload.source.toString()
                viewModel.launchTask(MessageTask(viewModel, key, null, 3))
            }
            return Unit
        }
        // A false result from store(text) drops the message with no task launched.
        if (viewModel.storage().store(text)) {
            viewModel.launchTask(MessageTask(viewModel, text, null, 2))
        }
        return Unit
    }

    /**
     * Puts the last removed item back into its group: one new list is emitted to groups between
     * the loading start and finish events, then the removed-item fields are reset.
     */
    private suspend fun restoreFavorite(): Any? {
        val viewModel = captured as FavoritesViewModel
        val loadingState = viewModel.loadingState
        val groups = viewModel.groups
        loadingState.emit(LoadingStarted)
        // groups.first() is read twice; the second read maps whatever the flow holds at that
        // moment.
        val restoredGroup = groups.first().firstOrNull { it.id == viewModel.removedGroupId }
        val items = if (restoredGroup != null) ArrayList(restoredGroup.items) else null
        val removedItem = viewModel.removedItem
        if (removedItem != null && items != null) {
            // Example: index 2 in 5 items inserts at position 2, and index 7 in 5 items appends; a
            // negative index makes add throw IndexOutOfBoundsException.
            if (viewModel.removedIndex < items.size) {
                items.add(viewModel.removedIndex, removedItem)
            } else {
                items.add(removedItem)
            }
        }
        val updated = groups.first().map { group ->
            if (group.id == viewModel.removedGroupId && restoredGroup != null) {
                // With no removed item the group is re-emitted with its own items, and with no
                // matching group every group passes through unchanged.
                restoredGroup.copy(items = items?.toList() ?: restoredGroup.items)
            } else {
                group
            }
        }
        groups.emit(updated)
        loadingState.emit(LoadingFinished)
        // Resetting after the emit leaves nothing to restore, so a repeat call inserts no item.
        viewModel.removedItem = null
        viewModel.removedGroupId = ""
        viewModel.removedIndex = 0
        return Unit
    }

    /**
     * argument and captured are the two strings passed to signUp along with true; the result is
     * ignored and pendingSignUp is cleared whatever it was.
     */
    private suspend fun signUp(): Any? {
        val viewModel = target as SignUpViewModel
        viewModel.accountRepository.signUp(argument as String, captured as String, true)
        viewModel.pendingSignUp.value = null
        return Unit
    }

    /**
     * Builds a NetworkRequest from pq1 and sends state to the producer through a callback: one
     * shared default-network callback on SDK 30 and later, a per-request callback before that; the
     * callback is undone when the producer closes.
     */
    private suspend fun registerNetworkConstraint(scope: Any?): Any? {
        val producer = scope as ProducerScope<Any?>
        val constraints = argument as pq1
        val tracker = captured as NetworkRequestConstraintController
        // A request already returned by constraints.a() is used as it is; only a null one is built
        // from the network type.
        var request: NetworkRequest? = constraints.a()
        if (request == null) {
            val networkType = constraints.a
            // NOT_REQUIRED gives no request, and the producer's channel is then closed with
            // nothing sent.
            if (networkType == f67.NOT_REQUIRED) {
                request = null
            } else {
                var builder = NetworkRequest.Builder()
                    .addCapability(12)
                    .addCapability(16)
                    .removeCapability(15)
                    .removeCapability(13)
                // On SDK 30 and later TEMPORARILY_UNMETERED gets its own capability and skips the
                // ordinal switch; on earlier versions it goes through the switch like any other
                // type.
                if (Build.VERSION.SDK_INT >= 30 && networkType == f67.TEMPORARILY_UNMETERED) {
                    request = builder.addCapability(25).build()
                } else {
                    // Ordinals other than 2, 3 and 4 add nothing beyond the base capabilities.
                    when (networkType.ordinal) {
                        2 -> builder = builder.addCapability(11)
                        3 -> builder = builder.addCapability(18)
                        4 -> builder = builder.addTransportType(0)
                    }
                    request = builder.build()
                }
            }
        }
        if (request == null) {
            producer.channel.close()
            return Unit
        }
        // gt3 starts as a child of the producer before any callback is registered, and onState is
        // the function both registration paths feed.
        val job = producer.launch(block = gt3(tracker, producer, null, 17) as suspend CoroutineScope.() -> Unit)
        val onState = sh(26, job, producer)
        val unregister: t54
        if (Build.VERSION.SDK_INT >= 30) {
            val sharedCallback = mv9.a
            val connectivityManager = tracker.a
            // Under mv9.b, the first entry in mv9.c registers the shared callback; a later entry,
            // when mv9.e is set and mv9.f is not null, gets an immediate state from mv9.a(request,
            // mv9.d).
            synchronized(mv9.b) {
                val requests = mv9.c
                val wasEmpty = requests.isEmpty()
                requests.put(onState, request)
                if (wasEmpty) {
                    m66.e().a(x7c.a, "NetworkRequestConstraintController register shared callback")
                    connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                } else if (mv9.e && mv9.f != null) {
                    m66.e().a(x7c.a, "NetworkRequestConstraintController send initial capabilities")
                    onState.invoke(if (mv9.a(request, mv9.d)) rq1.a else sq1(7))
                }
            }
            // On this path the undo is si(22, onState, connectivityManager).
            unregister = si(22, onState, connectivityManager)
        } else {
            val connectivityManager = tracker.a
            val callback = ix4(onState)
            val registered = dt8()
            try {
                m66.e().a(x7c.a, "NetworkRequestConstraintController register callback")
                connectivityManager.registerNetworkCallback(request, callback)
                // registered.v becomes true only once registerNetworkCallback has returned, and
                // registered is what zn1 receives.
                registered.v = true
            } catch (e: RuntimeException) {
                // Only a RuntimeException whose class name matches TooManyRequestsException
                // through zca.N is swallowed: it is logged and onState gets sq1(7), while any
                // other is rethrown.
                if (!zca.N(e.javaClass.name, "TooManyRequestsException", false)) {
                    throw e
                }
                m66.e().b(x7c.a, "NetworkRequestConstraintController couldn't register callback", e)
                onState.invoke(sq1(7))
            }
            unregister = zn1(registered, connectivityManager, callback, 1)
        }
        // awaitClose suspends until the channel closes or the collector cancels, and then runs
        // unregister through ce4.
        producer.awaitClose(ce4(1, unregister) as () -> Unit)
        return Unit
    }

    /**
     * Refreshes the profile and, when the language changed outside guest mode, clears and re-syncs
     * content and emits ProfileChanged; the profile state gets the latest stored profile at the
     * end.
     */
    private suspend fun refreshSelectedEntries(): Any? {
        val viewModel = captured as ProfileViewModel
        val contentRepository = viewModel.contentRepository
        val settings = viewModel.settings
        val before = settings.getProfile()
        val result = viewModel.profileRepository.fetchProfile()
        // A failed fetch is shown but does not stop the method; the language check and the profile
        // update still run.
        if (result is Result.Failure) {
            viewModel.showError(result.error)
        }
        val after = settings.getProfile()
        // Content depends on the profile language, so reload it when that changed
        if (!(before.languageCode == after.languageCode || settings.isGuestMode())) {
            contentRepository.clear()
            contentRepository.sync()
            viewModel.events.emit(ProfileChanged)
        }
        viewModel.profile.value = settings.getProfile()
        return Unit
    }

    /**
     * The same restore steps as restoreFavorite, on the groups and removed-item fields of
     * PlaylistsViewModel.
     */
    private suspend fun updateEntryList(): Any? {
        val viewModel = captured as PlaylistsViewModel
        val loadingState = viewModel.loadingState
        val groups = viewModel.groups
        loadingState.emit(LoadingStarted)
        val restoredGroup = groups.first().firstOrNull { it.id == viewModel.removedGroupId }
        val items = if (restoredGroup != null) ArrayList(restoredGroup.items) else null
        val removedItem = viewModel.removedItem
        if (removedItem != null && items != null) {
            // Example: index 1 in 3 items inserts at position 1, index 4 appends, and a negative
            // index makes add throw IndexOutOfBoundsException.
            if (viewModel.removedIndex < items.size) {
                items.add(viewModel.removedIndex, removedItem)
            } else {
                items.add(removedItem)
            }
        }
        val updated = groups.first().map { group ->
            if (group.id == viewModel.removedGroupId && restoredGroup != null) {
                restoredGroup.copy(items = items?.toList() ?: restoredGroup.items)
            } else {
                group
            }
        }
        groups.emit(updated)
        loadingState.emit(LoadingFinished)
        // Resetting after the emit leaves nothing to restore, so a repeat call inserts no item.
        viewModel.removedItem = null
        viewModel.removedGroupId = ""
        viewModel.removedIndex = 0
        return Unit
    }

    private suspend fun reloadLanguageOptions(): Any? {
        val language = argument as String
        val viewModel = captured as LanguageViewModel
        val options = viewModel.languageOptions
        // An empty language skips the update; otherwise the update is sent only when the language
        // differs from the first option's code.
        if (language.length > 0) {
            // The first option's code serves as the current language; with no options, current is
            // blank, so any requested language differs and is sent.
            val current = options.value.firstOrNull()?.code ?: ""
            if (current != language) {
                val result = viewModel.profileRepository.updateLanguage(language)
                if (result is Result.Failure) {
                    viewModel.showError(result.error)
                }
            }
        }
        // The list is rebuilt from availableLanguages whether or not an update ran, and each
        // option uses the same value for both fields.
        options.value = viewModel.languageProvider.availableLanguages().map { LanguageOption(it, it) }
        return Unit
    }

    /**
     * Passes argument and captured to api.fetchStatus as its two strings and drops the result.
     */
    private suspend fun fetchStatusSuspend(): Any? {
        (target as AccountRepository).api.fetchStatus(argument as String, captured as String)
        return Unit
    }

    /**
     * Passes argument and captured to api.fetchCredentials as its two strings and drops the
     * result.
     */
    private suspend fun fetchCredentialsSuspend(): Any? {
        (target as AccountRepository).api.fetchCredentials(argument as String, captured as String)
        return Unit
    }

    /**
     * Passes argument and captured to api.sendCredentials as its two strings and drops the result.
     */
    private suspend fun sendCredentialsSuspend(): Any? {
        (target as AccountRepository).api.sendCredentials(argument as String, captured as String)
        return Unit
    }

    /**
     * Passes the Uri in argument and the InputEvent in captured to the service's handleEvent; the
     * cast lets the event be null.
     */
    private suspend fun registerSource(): Any? {
        val service = (target as ActionsService).service
        service.handleEvent(argument as Uri, captured as InputEvent?)
        return Unit
    }
}
