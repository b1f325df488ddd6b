/*
 * Static helpers gathered in one companion object, grouped by what they do. There are flow
 * helpers: first, firstMatching and firstOrNull, along with conflate, ensureSharedFlow and
 * catchErrors. There are also lifecycle-bound repetition, numeric rounding with range clamping,
 * and argument checks that throw. Others build a JSON event binding and an app-indexing request,
 * or handle app-bar elevation and the clipboard. The rest map between video entities and models.
 * The three first-value operators share one pattern: a ValueRef result, a collector that aborts
 * the flow, and a check that the abort came from that same collector. The only shared state is the
 * immutable companion constants.
 */
package unnamed

import air.com.musclemotion.data.local.entity.theory.TheoryIntroductionVideoItemEntity
import air.com.musclemotion.posture.R

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

import com.google.android.material.appbar.AppBarLayout

import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.internal.AbortFlowException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class CoroutineUtils {

    constructor()

    constructor(mode: Int)

    /**
     * Subclasses build a component from the given scope, config and listener.
     */
    abstract fun create(scope: CreationScope, config: CreationConfig, listener: CreationListener): CreatedComponent

    companion object {
        @JvmField
        val instance = com.google.firebase.sessions.f()

        /**
         * A single shared zero-length array, handed out by toDescriptorArray for null or empty
         * input.
         */
        @JvmField
        val EMPTY_ARRAY: Array<ElementDescriptor> = arrayOf()

        /**
         * A one-element attribute array holding the platform stateListAnimator attribute.
         */
        @JvmField
        val STATE_LIST_ANIMATOR_ATTRS = intArrayOf(android.R.attr.stateListAnimator)

        @JvmStatic
        suspend fun repeatOnLifecycle(
            owner: LifecycleOwner,
            state: LifecycleState,
            block: suspend (Any?) -> Unit
        ) {
            // INITIALIZED is rejected and reported through Failures.illegalArgument, and no work
            // is started.
            if (state === LifecycleState.INITIALIZED) {
                Failures.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                return
            }
            val lifecycle = owner.lifecycle
            // An owner that is already DESTROYED returns at once, and block never runs.
            if (lifecycle.currentState === LifecycleState.DESTROYED) {
                return
            }
            // The lifecycle, target state and block are packed into a CoroutineTask and handed to
            // CoroutineHelpers.runBlock.
            CoroutineHelpers.runBlock(CoroutineTask(lifecycle, state, block, null, 11))
        }

        /**
         * Converts a Double to Int by clamping before rounding, because Math.round(double) yields
         * a Long that could overflow toInt. For example, 3.0E9 gives Int.MAX_VALUE, -3.0E9 gives
         * Int.MIN_VALUE, and 2.5 gives 3.
         */
        @JvmStatic
        fun roundDoubleToInt(a: Double): Int {
            if (a.isNaN()) {
                Failures.illegalArgument("Cannot round NaN value.")
                return 0
            }
            // Any value above 2147483647.0, even by a fraction, saturates here, so the cast below
            // never sees an out-of-range Long.
            if (a > 2.147483647E09) {
                return Int.MAX_VALUE
            }
            if (a < -2.147483648E09) {
                return Int.MIN_VALUE
            }
            return Math.round(a).toInt()
        }

        /**
         * A NaN input is reported and yields 0; other values go straight to Math.round(float),
         * which already returns an Int.
         */
        @JvmStatic
        fun roundFloatToInt(a: Float): Int {
            if (a.isNaN()) {
                Failures.illegalArgument("Cannot round NaN value.")
                return 0
            }
            return Math.round(a)
        }

        /**
         * Builds a state-driven elevation animation for an app bar. The animator picks the first
         * state set that matches, so the order of addState calls decides the result.
         */
        @JvmStatic
        fun applyElevationStateAnimator(layout: AppBarLayout, statefulElevation: Float) {
            val animDuration: Long =
                layout.resources.getInteger(R.integer.app_bar_elevation_anim_duration).toLong()
            val stateListAnimator = StateListAnimator()
            // The third state is a negated attribute id, i.e. "not in that state"
            val liftableStates = intArrayOf(
                android.R.attr.state_enabled,
                R.attr.state_liftable,
                -2130970027
            )
            // The first match wins: an enabled, liftable layout that also meets the negated third
            // state animates its elevation to 0.
            val disabledElevationAnimator =
                ObjectAnimator.ofFloat(layout, "elevation", 0f).setDuration(animDuration)
            stateListAnimator.addState(liftableStates, disabledElevationAnimator)
            val normalElevationAnimator =
                ObjectAnimator.ofFloat(layout, "elevation", statefulElevation)
                    .setDuration(animDuration)
            // An enabled layout that did not match the set above animates to the caller's
            // statefulElevation over the same resource-defined duration.
            stateListAnimator.addState(intArrayOf(android.R.attr.state_enabled), normalElevationAnimator)
            val defaultElevationAnimator =
                ObjectAnimator.ofFloat(layout, "elevation", 0f).setDuration(0L)
            // The empty state set matches everything else, such as a disabled layout, and drops
            // elevation to 0 with no animation.
            stateListAnimator.addState(intArrayOf(), defaultElevationAnimator)
            layout.stateListAnimator = stateListAnimator
        }

        /**
         * Returns the sum of every item's value; an empty list gives 0, and overflow wraps as Long
         * arithmetic does.
         */
        @JvmStatic
        fun sumValues(list: ArrayList<LongValueItem>): Long {
            var total = 0L
            for (item in list) {
                total += item.value
            }
            return total
        }

        // `defaults` is a bit mask of the arguments that take their default values
        @JvmStatic
        fun createAttributes(
            usage: Int,
            isForAnnotationParameter: Boolean,
            typeParameter: TypeParameter?,
            defaults: Int
        ): TypeAttributes {
            // For example, defaults = 5 sets bits 1 and 4. That forces forAnnotationParameter to
            // false, drops the upper bound, and leaves visited null; bit 2 is clear, so secondFlag
            // is true.
            val forAnnotationParameter = if ((defaults and 1) != 0) false else isForAnnotationParameter
            val secondFlag = (defaults and 2) == 0
            var upperBound = typeParameter
            if ((defaults and 4) != 0) {
                upperBound = null
            }
            if (usage == 0) {
                throw NullPointerException()
            }
            // The visited set holds just the upper bound when there is one, and is null otherwise.
            val visited = if (upperBound != null) SetBuilder.singleSet(upperBound) else null
            return TypeAttributes(usage, secondFlag, forAnnotationParameter, visited, 34)
        }

        /**
         * Returns a copy of the group of the same type with every option deselected. A
         * FixedOptionGroup is returned unchanged, and any other subtype throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun clearSelection(group: OptionGroup): OptionGroup = when (group) {
            is ChipOptionGroup ->
                ChipOptionGroup(group.title, group.options.map { ChipOption.withSelection(it, false) })
            is CheckOptionGroup ->
                CheckOptionGroup(group.title, group.options.map { CheckOption.withSelection(it, false) })
            is RadioOptionGroup ->
                RadioOptionGroup(group.title, group.options.map { RadioOption.withSelection(it, false) })
            is RangeOptionGroup ->
                RangeOptionGroup(group.title, group.options.map { RangeOption.withSelection(it, false) })
            is ListOptionGroup ->
                ListOptionGroup(group.title, group.options.map { ListOption.withSelection(it, false) })
            is FixedOptionGroup -> group
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * Appends one element in order of precedence: a transform, when given, always wins; then
         * CharSequence or null; then Char; and anything else goes through toString.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(appendable: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                transform != null -> appendable.append(transform(element))
                // Under the Appendable contract, a null element appends the four characters null.
                element == null || element is CharSequence -> appendable.append(element as CharSequence?)
                element is Char -> appendable.append(element)
                else -> appendable.append(element.toString())
            }
        }

        /**
         * Builds a POST request to the application's app_indexing path, carrying the view tree and
         * descriptive metadata as parameters.
         */
        @JvmStatic
        fun createAppIndexingRequest(tree: String?, accessToken: AuthToken, applicationId: String): EventRequest {
            val request = EventRequestFactory.newPostRequest(
                accessToken,
                String.format(Locale.US, "%s/app_indexing", applicationId),
                null,
                null
            )
            // Any parameters already on the request are kept and extended rather than replaced.
            val params = request.parameters ?: Bundle()
            params.putString("tree", tree)
            val context: Context = SdkContext.applicationContext()
            // If the app's own package cannot be found, the version falls back to an empty string
            // instead of failing the request.
            val versionName: String = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            params.putString("app_version", versionName)
            params.putString("platform", "android")
            params.putString("request_type", "app_indexing")
            params.putString("device_session_id", DeviceSession.id())
            request.parameters = params
            request.setCallback(ResultCallbackProxy(1))
            return request
        }

        /**
         * Returns the element names of a descriptor. A NamedDescriptor supplies its own set;
         * otherwise a new set is built by index, and duplicate names collapse into one.
         */
        @JvmStatic
        fun cachedElementNames(descriptor: ElementDescriptor): Set<String> {
            if (descriptor is NamedDescriptor) {
                return descriptor.elementNames()
            }
            val names = HashSet<String>(descriptor.elementCount())
            val count = descriptor.elementCount()
            for (i in 0 until count) {
                names.add(descriptor.elementName(i))
            }
            return names
        }

        /**
         * Collects [flow] into [collector] and returns the upstream failure, if any. Failures thrown by the
         * collector itself or by cancellation of the current job are rethrown instead.
         */
        @JvmStatic
        suspend fun <T> catchErrors(flow: WaitDependent<T>, collector: DataCollector<T>): Throwable? {
            // fromDownstream is handed to CatchingCollector, and its value is later compared with
            // the caught exception to tell collector failures apart from upstream ones.
            val fromDownstream = ValueRef()
            try {
                flow.collect(CatchingCollector(collector, fromDownstream))
            } catch (e: Throwable) {
                // When the caught exception is the one recorded from the collector, control skips
                // to the rethrow below.
                val downstreamError = fromDownstream.value as Throwable?
                if (downstreamError == null || downstreamError != e) {
                    val job = coroutineContext[WorkJobKey.INSTANCE] as WorkJob?
                    val cancellation: CancellationException? =
                        if (job != null && job.isCancelled) job.cancellationException() else null
                    // A cancellation of the current job that matches the caught exception is also
                    // rethrown as it is.
                    if (cancellation == null || cancellation != e) {
                        // With no collector failure recorded, e came from upstream and is returned
                        // instead of thrown.
                        if (downstreamError == null) {
                            return e
                        }
                        // When both failed, the collector's error is thrown and the cancellation
                        // is attached to it as suppressed; otherwise e is thrown with the
                        // collector's error suppressed.
                        if (e is CancellationException) {
                            downstreamError.addSuppressed(e)
                            throw downstreamError
                        }
                        e.addSuppressed(downstreamError)
                        throw e
                    }
                }
                throw e
            }
            return null
        }

        @JvmStatic
        fun checkSet(type: Class<*>, value: Any?) {
            if (value == null) {
                throw IllegalStateException(type.canonicalName + " must be set")
            }
        }

        /**
         * Rejects a map entry whose key or value is null, naming the other half in the message.
         * For example, key a with a null value gives "null value in entry: a=null".
         */
        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        /**
         * For example, checkNonnegative(-1, "count") throws "count cannot be negative but was:
         * -1", while zero passes.
         */
        @JvmStatic
        fun checkNonnegative(value: Int, name: String) {
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        /**
         * A non-null value returns quietly; null is reported through Errors.nullPointer.
         */
        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            if (value != null) {
                return
            }
            Errors.nullPointer("Cannot return null from a non-@Nullable @Provides method")
        }

        /**
         * Null and empty lists both return the same shared EMPTY_ARRAY instance, so no new array
         * is allocated for them.
         */
        @JvmStatic
        fun toDescriptorArray(list: List<ElementDescriptor>?): Array<ElementDescriptor> =
            list?.takeUnless { it.isEmpty() }?.toTypedArray() ?: EMPTY_ARRAY

        /**
         * Asks for buffer capacity 0 with the DROP_OLDEST overflow policy in an empty context.
         */
        @JvmStatic
        fun <T> conflate(flow: WaitDependent<T>): WaitDependent<T> {
            val context = EmptyCoroutineContext
            val overflow = BufferOverflowPolicy.DROP_OLDEST
            // A fusible flow is fused with these settings instead of being wrapped, which avoids
            // stacking one buffer on another.
            if (flow is FusibleDataFlow<*>) {
                @Suppress("UNCHECKED_CAST")
                return (flow as FusibleDataFlow<T>).fuse(context, 0, overflow)
            }
            return BufferedDataFlow(flow, context, 0, overflow)
        }

        /**
         * Flows that are already state or shared flows are returned as they are, so repeated calls
         * never wrap twice.
         */
        @JvmStatic
        fun <T> ensureSharedFlow(flow: WaitDependent<T>): WaitDependent<T> = when (flow) {
            is StateFlowFactory<*> -> flow // already a state flow
            is SharedFlowHolder<*> -> flow // already a shared flow
            else -> SharedFlowHolder(flow) // convert
        }

        /**
         * Returns the first emitted value, which may itself be null, or reports noSuchElement when
         * the flow completes empty.
         */
        @JvmStatic
        suspend fun <T> first(flow: WaitDependent<T>): Any? {
            // NO_VALUE is a sentinel that tells "nothing collected" apart from a collected null.
            val noValue = FlowSymbols.NO_VALUE
            val result = ValueRef()
            result.value = noValue
            val collector = FirstValueCollector(0, result)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                // The collector aborts the flow once it has a value; an abort owned by any other
                // collector belongs to someone else and is rethrown.
                if (e.owner !== collector) {
                    throw e
                }
                // After a swallowed abort, ensureActive still surfaces a cancellation of the
                // current coroutine.
                ContextChecks.ensureActive(coroutineContext)
            }
            val value = result.value
            if (value !== noValue) {
                return value
            }
            Errors.noSuchElement("Expected at least one element")
            return null
        }

        /**
         * Works like first, but the collector keeps the first value for which predicate returns
         * true; if nothing matches, the sentinel remains and noSuchElement is reported.
         */
        @JvmStatic
        suspend fun <T> firstMatching(flow: WaitDependent<T>, predicate: suspend (Any?) -> Boolean): Any? {
            val noValue = FlowSymbols.NO_VALUE
            val result = ValueRef()
            result.value = noValue
            val collector = MatchingValueCollector(6, predicate, result)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) {
                    throw e
                }
                ContextChecks.ensureActive(coroutineContext)
            }
            val value = result.value
            if (value !== noValue) {
                return value
            }
            Errors.noSuchElement("Expected at least one element matching the predicate")
            return null
        }

        /**
         * The result is not seeded with the sentinel, so an empty flow returns result.value as
         * constructed instead of failing.
         */
        @JvmStatic
        suspend fun <T> firstOrNull(flow: WaitDependent<T>): Any? {
            val result = ValueRef()
            val collector = FirstValueCollector(1, result)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) {
                    throw e
                }
                ContextChecks.ensureActive(coroutineContext)
            }
            return result.value
        }

        @JvmStatic
        fun notOkResultMessage(resultCode: Int): String =
            TextFormat.concat(resultCode, "activity with result code: ", " indicating not RESULT_OK")

        @JvmStatic
        fun readTimestamp(row: ResultRow, index: Int): TimestampValue =
            TimestampValue.of(row.getSeconds(index), row.getNanos(index))

        /**
         * Creates a future that the resolver completes through a FutureCompleter; the completer
         * and the future hold references to each other.
         */
        @JvmStatic
        fun createFuture(resolver: FutureResolver): CompleterFuture {
            val completer = FutureCompleter()
            completer.result = SettableResult()
            val future = CompleterFuture(completer)
            // Both links, plus a default tag of the resolver's class, are set before
            // attachCompleter runs, so the resolver can complete the future at once.
            completer.future = future
            completer.tag = resolver.javaClass
            try {
                val tag = resolver.attachCompleter(completer)
                if (tag != null) {
                    // Only a non-null tag from the resolver replaces the class-based default.
                    completer.tag = tag
                }
            } catch (e: Exception) {
                // A failure inside attachCompleter fails the future instead of propagating, so the
                // caller always gets a future back.
                future.delegate.fail(e)
            }
            return future
        }

        /**
         * Returns true only when a primary clip exists and its description lists plain text or
         * HTML; a missing description gives false.
         */
        @JvmStatic
        fun hasTextClip(manager: ClipboardManager): Boolean {
            val description: ClipDescription? = manager.primaryClipDescription
            if (manager.hasPrimaryClip() && description != null) {
                return description.hasMimeType("text/plain") || description.hasMimeType("text/html")
            }
            return false
        }

        /**
         * Parses one event binding from JSON. getString and getJSONArray throw JSONException on
         * missing required keys, while the opt calls tolerate absent ones.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventBinding(json: JSONObject): CodelessEventBinding {
            val eventName = json.getString("event_name")
            val methodName = json.getString("method").uppercase(Locale.ENGLISH)
            // Matching is case-insensitive because of the uppercasing above. For example, "manual"
            // maps to 1, and an unknown name is reported and maps to 0.
            val method = when (methodName) {
                "MANUAL" -> 1
                "INFERENCE" -> 2
                else -> {
                    Failures.illegalArgument(
                        "No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod."
                            + methodName
                    )
                    0
                }
            }
            val typeName = json.getString("event_type").uppercase(Locale.ENGLISH)
            val type = when (typeName) {
                "CLICK" -> 1
                "SELECTED" -> 2
                "TEXT_CHANGED" -> 3
                else -> {
                    Failures.illegalArgument(
                        "No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType."
                            + typeName
                    )
                    0
                }
            }
            val appVersion = json.getString("app_version")
            val pathArray: JSONArray = json.getJSONArray("path")
            val path = ArrayList<CodelessPathComponent>()
            val pathLength = pathArray.length()
            for (i in 0 until pathLength) {
                path.add(CodelessPathComponent(pathArray.getJSONObject(i)))
            }
            // A missing path_type defaults to absolute.
            val pathType = json.optString("path_type", "absolute")
            // An absent parameters array leaves the parameter list empty.
            val parameterArray: JSONArray? = json.optJSONArray("parameters")
            val parameters = ArrayList<CodelessParameterComponent>()
            if (parameterArray != null) {
                val parameterLength = parameterArray.length()
                for (i in 0 until parameterLength) {
                    parameters.add(CodelessParameterComponent(parameterArray.getJSONObject(i)))
                }
            }
            // component_id and activity_name fall back to optString's default when absent.
            val componentId = json.optString("component_id")
            val activityName = json.optString("activity_name")
            return CodelessEventBinding(
                eventName, method, type, appVersion, path, parameters,
                componentId, pathType, activityName
            )
        }

        @JvmStatic
        fun readParsedValue(row: ResultRow, index: Int): ParsedValue =
            ParsedValue.parse(row.getString(index))

        @JvmStatic
        fun buildIterator(block: suspend (Any?) -> Unit): GeneratorIterator {
            val iterator = GeneratorIterator()
            // The iterator is passed as both arguments to ContinuationFactory.create. The
            // resulting step is stored before the iterator is returned, and block is only wrapped
            // here, never invoked directly.
            iterator.nextStep = ContinuationFactory.create(iterator, iterator, block)
            return iterator
        }

        /**
         * This keeps the video fields and drops the entity's theory, language and section columns.
         */
        @JvmStatic
        fun toVideo(entity: TheoryIntroductionVideoItemEntity): TheoryIntroductionVideo =
            TheoryIntroductionVideo(
                entity.id, entity.index, entity.description, entity.audioUrl,
                entity.videoUrl, entity.subtitlesUrl, entity.duration
            )

        /**
         * The caller must supply theoryId, language and section because the video model does not
         * carry them; a round trip through toVideo loses them.
         */
        @JvmStatic
        fun toEntity(
            video: TheoryIntroductionVideo,
            theoryId: String,
            language: String,
            section: String
        ): TheoryIntroductionVideoItemEntity =
            TheoryIntroductionVideoItemEntity(
                video.id, theoryId, language, section, video.index, video.description,
                video.audioUrl, video.videoUrl, video.subtitlesUrl, video.duration
            )
    }
}
