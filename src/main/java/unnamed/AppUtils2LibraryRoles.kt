/*
 * Standalone helpers that share only a few fields of this object. The wake lock is created lazily
 * under wakeLockMonitor and is shared by startWakefulService and completeWakefulIntent. Each
 * intent that caused an acquire has to pass through the completion call to balance the reference
 * count. The custom-tab helpers first check BlockedObjects for AppUtils2 and report any throwable
 * there, and resolveFacebookUrl builds on getFacebookCctUrl. The remaining members are checks,
 * parsers and builders that keep no state between calls.
 */
package unnamed

import air.com.musclemotion.data.remote.response.collection.CollectionFolderActionResponse
import air.com.musclemotion.posture.R

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Build
import android.view.View

import com.google.android.gms.stats.WakeLock

import org.json.JSONArray

import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * The library roles that were merged into AppUtils2: kotlinx.coroutines job helpers and channel
 * consumption, kotlinx.serialization descriptor builders, Kotlin lazy/unsigned parsing/reflect
 * argument checks, Okio base64 and OkHttp basic credentials, Facebook SDK feature manager and
 * custom-tab lookup, Firebase IID wakeful intents, Firebase sessions, AndroidX view sequences.
 * The served libraries hold them; only library copies call them, so this file stays out of the build.
 */
object AppUtils2LibraryRoles {

    val emptyObservableValues: Array<ObservableValue<*>> = arrayOf()

    /**
     * Every lazy creation of wakeLock, and every acquire and release of it, in the two
     * wakeful-intent methods happens while holding this monitor.
     */
    val wakeLockMonitor = Any()

    /**
     * This stays null until the first startWakefulService call, and while it is null,
     * completeWakefulIntent returns without doing anything.
     */
    var wakeLock: WakeLock? = null

    val sessionsHelper = com.google.firebase.sessions.g()

    /**
     * findCustomTabsPackage copies these packages into a HashSet and accepts only a service whose
     * package appears here.
     */
    val chromePackages = arrayOf("com.android.chrome", "com.chrome.beta", "com.chrome.dev")

    /**
     * While this flag is false, reportFacebookAnalysis does nothing.
     */
    var analyticsEnabled: Boolean = false

    val emptyChars = CharArray(0)

    /**
     * A tb5 job registers the handler through its own method. Any other job is given handler.r(),
     * the immediate flag and a reference to the handler's invoke.
     */
    fun invokeOnJobCompletion(job: kb5, immediate: Boolean, handler: ob5): Completer {
        if (job is tb5) {
            return job.d0(immediate, handler)
        } else {
            return job.Y(handler.r(), immediate, handler::invoke)
        }
    }

    /**
     * A blank name, or the kind the message calls StructureKind.CLASS, goes to
     * Preconditions4.throwIllegalArgument. Otherwise the builder lambda runs on a fresh
     * TypeRegistry before the descriptor is made, so every element the lambda adds is counted.
     */
    fun buildSerialDescriptor(serialName: String, kind: EventLogger, vararg typeParameters: to9, builder: ResultMapper): CompositeTypeDescriptor? {
        if (StringUtils2.isBlank(serialName)) {
            Preconditions4.throwIllegalArgument("Blank serial names are prohibited")
            return null
        }
        if (kind == dda.c0) {
            Preconditions4.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            return null
        }
        val sdBuilder: TypeRegistry = TypeRegistry(serialName)
        builder.invoke(sdBuilder)
        return CompositeTypeDescriptor(serialName, kind, sdBuilder.elements.size, ArrayUtils.toList(typeParameters), sdBuilder)
    }

    /**
     * Each stack frame is matched to a feature by class-name prefix. Every match is written to the
     * feature-manager preferences, and while logging is enabled, one report listing the distinct
     * features is saved. Frames that match no prefix are skipped.
     */
    fun reportFacebookAnalysis(e: Throwable) {
        if (analyticsEnabled) {
            val features: HashSet<String> = HashSet<String>()
            val stackTrace: Array<StackTraceElement> = e.stackTrace
            for (elem: StackTraceElement in stackTrace) {
                val className = elem.className
                // The mapping is filled under the shared lock and only while it is empty, so
                // concurrent callers fill it once.
                synchronized(FeatureFlags.lock) {
                    if (FeatureFlags.featureMapping.isEmpty()) {
                        val eventDeactivationPrefix = "com.facebook.appevents.eventdeactivation."
                        val iapLoggingPrefix = "com.facebook.appevents.iap."
                        val monitoringPrefix = "com.facebook.internal.logging.monitor"
                        val mapping = FeatureFlags.featureMapping
                        mapping[FeatureName.AAM] = arrayOf("com.facebook.appevents.aam.")
                        mapping[FeatureName.CodelessEvents] = arrayOf("com.facebook.appevents.codeless.")
                        mapping[FeatureName.CloudBridge] = arrayOf("com.facebook.appevents.cloudbridge.")
                        mapping[FeatureName.ErrorReport] = arrayOf("com.facebook.internal.instrument.errorreport.")
                        mapping[FeatureName.AnrReport] = arrayOf("com.facebook.internal.instrument.anrreport.")
                        mapping[FeatureName.PrivacyProtection] = arrayOf("com.facebook.appevents.ml.")
                        mapping[FeatureName.SuggestedEvents] = arrayOf("com.facebook.appevents.suggestedevents.")
                        mapping[FeatureName.RestrictiveDataFiltering] = arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                        mapping[FeatureName.IntelligentIntegrity] = arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                        mapping[FeatureName.ProtectedMode] = arrayOf("com.facebook.appevents.integrity.ProtectedModeManager")
                        mapping[FeatureName.MACARuleMatching] = arrayOf("com.facebook.appevents.integrity.MACARuleMatchingManager")
                        mapping[FeatureName.BlocklistEvents] = arrayOf("com.facebook.appevents.integrity.BlocklistEventsManager")
                        mapping[FeatureName.FilterRedactedEvents] = arrayOf("com.facebook.appevents.integrity.RedactedEventsManager")
                        mapping[FeatureName.FilterSensitiveParams] = arrayOf("com.facebook.appevents.integrity.SensitiveParamsManager")
                        mapping[FeatureName.EventDeactivation] = arrayOf(eventDeactivationPrefix)
                        mapping[FeatureName.OnDeviceEventProcessing] = arrayOf("com.facebook.appevents.ondeviceprocessing.")
                        mapping[FeatureName.IapLogging] = arrayOf(iapLoggingPrefix)
                        mapping[FeatureName.Monitoring] = arrayOf(monitoringPrefix)
                        mapping[FeatureName.GPSARATriggers] = arrayOf("com.facebook.appevents.gps.ara.GpsARAManager")
                        mapping[FeatureName.GPSPACAProcessing] = arrayOf("com.facebook.appevents.gps.pa.PACustomAudienceClient")
                        mapping[FeatureName.GPSTopicsObservation] = arrayOf("com.facebook.appevents.gps.topics.GpsTopicsManager")
                    }
                }
                var feature: FeatureName = FeatureName.Unknown
                // The first entry in the map's iteration order whose prefix begins the class name
                // wins, and the match is case-sensitive. For example, a frame in
                // com.facebook.appevents.iap.Foo maps to IapLogging.
                for ((key, value) in FeatureFlags.featureMapping) {
                    if (value.any { StringUtils3.startsWith(className, it, false) }) {
                        feature = key
                        break
                    }
                }
                if (feature != FeatureName.Unknown) {
                    // Each matched frame stores the fixed string under the feature's name, so
                    // repeated matches rewrite the same key. apply() saves asynchronously.
                    val editor: SharedPreferences.Editor = SdkInternals.getApplicationContext().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit().putString("$feature", "18.2.3")
                    editor.apply()
                    val feat: String = feature.toString()
                    features.add(feat)
                }
            }
            // When no frame matched or logging is off, no report is saved, but the preference
            // entries already written remain.
            if (SdkSettings.isLoggingEnabled() && features.isNotEmpty()) {
                val features: JSONArray = JSONArray(features)
                val request = HttpRequest()
                request.type = LogType.Analysis
                // The timestamp is in whole seconds and is reused in the file name; for example,
                // 1234567 gives analysis_log_1234567.json.
                request.timestamp = (System.currentTimeMillis() / 1000L)
                request.features = features
                request.fileName = StringBuffer("analysis_log_").append(request.timestamp.toString()).append(".json").toString()
                request.save()
            }
        }
    }

    fun checkRoundingNecessary(condition: Boolean) {
        if (condition) {
            return
        } else {
            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        }
    }

    fun createFlowWrapper(initializer: Callback4): DirectLazyHolder {
        return DirectLazyHolder(flow = initializer)
    }

    /**
     * Encodes the bytes as padded Base64. The line counter starts below zero, so no line breaks are written.
     */
    fun encodeBase64(data: ByteArray): ByteArray {
        var length: Int = data.size
        val alphabet: ByteArray = Base64Alphabet.table
        // The output holds four characters per full three-byte group, plus one padded group for
        // any remainder. For example, 4 bytes give 4/3*4 = 4 with remainder 1, so 8 bytes; empty
        // input gives an empty array.
        val fullGroupsSize: Int = length / 3 * 4
        val out = ByteArray(if (length % 3 > 0) fullGroupsSize + 4 else fullGroupsSize)
        var src: Int = 0
        var dst: Int = 0
        var lineCounter: Int = -1
        while (true) {
            val next: Int = src + 3
            if (next > length) {
                break
            }
            // Three bytes, each masked to 0..255, are packed into 24 bits and cut into four 6-bit
            // alphabet indexes.
            val bothBytes: Int = ((data[src].toInt() and 255) shl 16) or ((data[src + 1].toInt() and 255) shl 8) or (data[src + 2].toInt() and 255)
            out[dst] = alphabet[(bothBytes shr 18) and 63]
            out[dst + 1] = alphabet[(bothBytes shr 12) and 63]
            out[dst + 2] = alphabet[(bothBytes shr 6) and 63]
            out[dst + 3] = alphabet[bothBytes and 63]
            val afterGroup: Int = dst + 4
            if (--lineCounter == 0) {
                dst += 5
                out[afterGroup] = 10
                lineCounter = 19
            } else {
                dst = afterGroup
            }
            src = next
        }
        // One byte is left over. Shifted left by 4 it fills 12 bits, enough for two characters,
        // followed by two '=' (61) pad bytes.
        if (src == length - 1) {
            val r1: Int = (data[src].toInt() and 255) shl 4
            out[dst] = alphabet[(r1 shr 6) and 63]
            out[dst + 1] = alphabet[r1 and 63]
            out[dst + 2] = 61
            out[dst + 3] = 61
            return out
        }
        // After the subtraction, src equals length only when two bytes are left. With no
        // remainder, neither branch runs and the buffer is already full.
        length -= 2
        if (src == length) {
            // Two leftover bytes are shifted left by 2 into 18 bits, giving three characters and
            // one '=' pad.
            val r1: Int = ((data[src].toInt() and 255) shl 10) or ((data[src + 1].toInt() and 255) shl 2)
            out[dst] = alphabet[(r1 shr 12) and 63]
            out[dst + 1] = alphabet[(r1 shr 6) and 63]
            out[dst + 2] = alphabet[r1 and 63]
            out[dst + 3] = 61
        }
        return out
    }

    /**
     * The result is the fbconnect custom-tab scheme followed by the app's package name. It is null
     * when AppUtils2 is blocked or the lookup throws.
     */
    fun getFacebookCctUrl(): String? {
        if (BlockedObjects.blocked.contains(AppUtils2::class.java)) {
            return null
        }
        return try {
            val context: Context = SdkInternals.getApplicationContext()
            "fbconnect://cct." + context.getPackageName()
        } catch (e: Throwable) {
            BlockedObjects.report(AppUtils2::class.java, e)
            null
        }
    }

    /**
     * For example, value -1 with name count throws "count (-1) must be >= 0", while zero passes.
     */
    fun checkNonNegativeValue(value: Long, name: String) {
        if (value >= 0) {
            return
        } else {
            throw IllegalArgumentException("$name ($value) must be >= 0")
        }
    }

    /**
     * Ordinal 0 gives a ParallelLazyHolder and 2 gives a ListLazyHolder, both starting at the
     * UNINITIALIZED marker. Ordinal 1 gives a DirectLazyHolder, and any other ordinal goes to
     * Logger2.throwNoWhenBranchMatched.
     */
    fun createFlowCollector(mode: LazyMode, initializer: Callback4): LazyHolder? {
        val uninitialized = MethodFilter.UNINITIALIZED
        return when (mode.ordinal) {
            0 -> {
                val holder = ParallelLazyHolder()
                holder.initializer = initializer
                holder.currentValue = uninitialized
                holder
            }
            1 -> DirectLazyHolder(flow = initializer)
            2 -> {
                val holder = ListLazyHolder()
                holder.initializer = initializer
                holder.currentValue = uninitialized
                holder
            }
            else -> {
                Logger2.throwNoWhenBranchMatched()
                null
            }
        }
    }

    /**
     * The checks match buildSerialDescriptor, but no builder lambda runs, so the count and
     * registry are those of a fresh TypeRegistry.
     */
    fun buildSimpleSerialDescriptor(serialName: String, kind: EventLogger, vararg typeParameters: to9): CompositeTypeDescriptor? {
        if (StringUtils2.isBlank(serialName)) {
            Preconditions4.throwIllegalArgument("Blank serial names are prohibited")
            return null
        }
        if (kind == dda.c0) {
            Preconditions4.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            return null
        }
        val builder: TypeRegistry = TypeRegistry(serialName)
        return CompositeTypeDescriptor(serialName, kind, builder.elements.size, ArrayUtils.toList(typeParameters), builder)
    }

    /**
     * The given URL is used when a redirect activity handles it; otherwise the custom-tab URL is
     * used if handled, and otherwise an empty string is returned. Null means AppUtils2 is blocked
     * or a throwable was reported.
     */
    fun resolveFacebookUrl(redirectUrl: String): String? {
        if (BlockedObjects.blocked.contains(AppUtils2::class.java)) {
            return null
        }
        return try {
            if (SparseArrayGc.hasRedirectActivity(SdkInternals.getApplicationContext(), redirectUrl)) {
                redirectUrl
            } else if (SparseArrayGc.hasRedirectActivity(SdkInternals.getApplicationContext(), getFacebookCctUrl())) {
                getFacebookCctUrl()
            } else {
                ""
            }
        } catch (e: Throwable) {
            BlockedObjects.report(AppUtils2::class.java, e)
            null
        }
    }

    /**
     * The intent is always marked with the wakeful flag before starting. The lock is acquired with
     * a 60000 ms timeout only when startService returns a component and the intent did not already
     * carry the flag, so re-sending a flagged intent adds no second hold. When no service starts,
     * the call returns null and acquires nothing.
     */
    fun startWakefulService(context: Context, intent: Intent): ComponentName? {
        synchronized(wakeLockMonitor) {
            if(wakeLock == null) {
                wakeLock = WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder").apply { setReferenceCounted(true) }
            }
            val hasWakeExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
            val componentName: ComponentName? = context.startService(intent)
            if(componentName != null) {
                if(hasWakeExtra) {
                    return componentName
                } else {
                    wakeLock!!.acquire(60000)
                    return componentName
                }
            }
            return null
        }
    }

    /**
     * This releases one hold for a flagged intent and clears the flag first, so completing the
     * same intent twice releases only once. Intents without the flag change nothing.
     */
    fun completeWakefulIntent(intent: Intent) {
        synchronized(wakeLockMonitor) {
            if(wakeLock == null) {
                return
            }
            if (intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                wakeLock!!.release()
            }
        }
    }

    /**
     * Emits every element of the channel to the collector; when [consume] is set the channel is cancelled afterwards.
     */
    suspend fun forEachSuspending(collector: Processor, channel: RoomCreateCallback<*>, consume: Boolean) {
        if (collector is mxa) throw collector.v
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                collector.process(iterator.next())
            }
        } catch (e: Throwable) {
            // The channel is cancelled only when consume is set. A CancellationException is reused
            // as it is, and any other throwable becomes its cause. The original throwable is
            // rethrown in either case.
            if (consume) {
                val exception: CancellationException = e as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                channel.cancel(exception)
            }
            throw e
        }
        if (consume) {
            channel.cancel(null)
        }
    }

    fun createEmptyJob(): CoroutineJob {
        return CoroutineJob(null)
    }

    fun cancelJob(context: CoroutineContext2, e: CancellationException) {
        val job: kb5? = context.get(JobKey.KEY) as kb5?
        job?.e(e)
    }

    fun ensureActive(context: CoroutineContext2) {
        val job: kb5? = context.get(JobKey.KEY) as kb5?
        if (job != null) {
            if (!job.b()) {
                throw job.p()
            }
        }
    }

    fun createViewFlow(view: View): ViewSequence {
        val collector: ViewTreeCollector = ViewTreeCollector(view, null)
        return ViewSequence(collector, 3)
    }

    /**
     * Username and password are joined with a colon and encoded as ISO-8859-1 before Base64
     * follows "Basic "; for example, a and b become the bytes of a:b.
     */
    fun buildBasicAuthHeader(username: String, password: String): String {
        try {
            val bytes: ByteArray = (username + ':' + password).toByteArray(charset = Charsets.ISO_8859_1)
            return "Basic " + MethodFilter.byteStringOf(bytes).base64()
        } catch (e: UnsupportedEncodingException) {
            throw AssertionError()
        }
    }

    /**
     * Bit 0 of i picks the filter: i = 1 or 3 uses wi2.m, while i = 0 or 2 uses requestedFilter.
     */
    fun collectItems(source: ItemSource, requestedFilter: wi2?, i: Int): Collection<*> {
        val kindFilter: wi2?
        if ((i and 1) != 0) {
            kindFilter = wi2.m
        } else {
            kindFilter = requestedFilter
        }
        return source.getItems(kindFilter, LambdaBase.acceptAll)
    }

    /**
     * This returns the first package, in the order the package manager lists them, of a service
     * that handles the custom-tabs action and appears in chromePackages. It returns null when none
     * match, when AppUtils2 is blocked or when a throwable is reported.
     */
    fun findCustomTabsPackage(): String? {
        if(BlockedObjects.blocked.contains(AppUtils2::class.java)) {
            return null
        }
        try {
            val context: Context = SdkInternals.getApplicationContext()
            val intent = Intent("android.support.customtabs.action.CustomTabsService")
            val resolveInfos: List<ResolveInfo> = context.getPackageManager().queryIntentServices(intent, 0)
            val candidatePackages = HashSet<String>(CapacityCalculator.capacityFor(chromePackages.size))
            ArrayUtils.toCollection(chromePackages, candidatePackages)
            for (resolveInfo: ResolveInfo in resolveInfos) {
                val serviceInfo: ServiceInfo? = resolveInfo.serviceInfo
                if (serviceInfo != null && candidatePackages.contains(serviceInfo.packageName)) {
                    return serviceInfo.packageName
                }
            }
            return null
        } catch (e: Throwable) {
            BlockedObjects.report(AppUtils2::class.java, e)
            return null
        }
    }

    /**
     * Keeps the keys whose state is neither disabled nor removed and that the checker accepts.
     */
    fun filterEnabledKeys(availabilityMap: Map<*, *>, availabilityChecker: ResultMapper): ArrayList<Any?> {
        // The first pass keeps, in the map's order, entries that are neither disabled nor removed;
        // a null value fails the non-null assertions.
        val availableKeys = LinkedHashMap<Any?, Any?>()
        for ((key, entryValue) in availabilityMap) {
            val state: KeyAvailability? = entryValue as KeyAvailability?
            val disabled: Boolean? = state?.isDisabled
            if (!disabled!! && !state!!.isRemoved) {
                availableKeys[key] = entryValue
            }
        }
        // The second pass keeps the keys the checker accepts, and every kept key must be a String
        // or the cast throws.
        return availableKeys.keys.filterTo(
            destination = ArrayList<Any?>(),
            predicate = { availabilityChecker.invoke(it as String) as Boolean }
        )
    }

    /**
     * Parses an unsigned 32-bit decimal number, returning null on invalid input or overflow.
     */
    fun parseIntOrNull(s: String): UIntValue? {
        // Each digit first compares the result, as unsigned, against a limit before multiplying by
        // 10, then checks that adding the digit did not wrap.
        RadixChecks.checkRadix(10)
        val length: Int = s.length
        if (length == 0) return null
        var result: Int = 0
        val firstChar: Char = s[0]
        var start: Int
        // A first character below '0' must be '+' followed by at least one digit, so '-' or a lone
        // '+' gives null, while "+42" gives 42.
        if (StringUtils.compare(firstChar.code, 48) < 0) {
            start = 1
            if (length == 1 || firstChar != '+') return null
        } else {
            start = 0
        }
        var limitBeforeMul: Int = 119304647
        while (start < length) {
            val digit: Int = Character.digit(s[start].code, 10)
            if (digit < 0) return null
            val flipped: Int = result xor Int.MIN_VALUE
            // Xor with Int.MIN_VALUE turns these comparisons into unsigned ones. Passing the first
            // limit raises it once, unless the result also exceeds the -1717986919 bound; passing
            // a raised limit returns null.
            if (Integer.compare(flipped, limitBeforeMul xor Int.MIN_VALUE) > 0) {
                if (limitBeforeMul != 119304647 || Integer.compare(flipped, -1717986919) > 0) return null
                limitBeforeMul = 429496729
            }
            val multiplied: Int = result * 10
            result = digit + multiplied
            // A wrapped sum comes out smaller than the product, which means the value overflowed,
            // so null is returned.
            if (Integer.compare(result xor Int.MIN_VALUE, multiplied xor Int.MIN_VALUE) < 0) return null
            start++
        }
        return UIntValue(result)
    }

    /**
     * Parses an unsigned 64-bit decimal number, returning null on invalid input or overflow.
     */
    fun parseLongOrNull(s: String): ULongValue? {
        // This uses the same steps as parseIntOrNull on 64-bit values, with the digit widened
        // without sign before it is added.
        RadixChecks.checkRadix(10)
        val length: Int = s.length
        if (length == 0) return null
        var start: Int = 0
        val firstChar: Char = s[0]
        if (StringUtils.compare(firstChar.code, 48) < 0) {
            start = 1
            if (length == 1 || firstChar != '+') return null
        }
        var result: Long = 0L
        var limitBeforeMul: Long = 512409557603043100L
        while (start < length) {
            val digit: Int = Character.digit(s[start].code, 10)
            if (digit < 0) return null
            val flipped: Long = result xor Long.MIN_VALUE
            if (java.lang.Long.compare(flipped, limitBeforeMul xor Long.MIN_VALUE) > 0) {
                if (limitBeforeMul != 512409557603043100L || java.lang.Long.compare(flipped, -7378697629483820647L) > 0) return null
                limitBeforeMul = 1844674407370955161L
            }
            val multiplied: Long = result * 10L
            result = (digit.toLong() and 0xffffffffL) + multiplied
            if (java.lang.Long.compare(result xor Long.MIN_VALUE, multiplied xor Long.MIN_VALUE) < 0) return null
            start++
        }
        return ULongValue(result)
    }

    /**
     * When the context holds no job, the context and the message go to
     * ContextErrors.throwMissingElement.
     */
    fun requireJob(context: CoroutineContext2): kb5? {
        val job: kb5? = context.get(JobKey.KEY) as kb5?
        if (job != null) return job
        ContextErrors.throwMissingElement(context, "Current context doesn't contain Job in it: ")
        return null
    }

    fun requireNonNegativeInt(i: Int) {
        if (i >= 0) return
        Preconditions3.fail()
    }

    /**
     * For example, two parameters and three arguments give "Callable expects 2 arguments, but 3
     * were provided."
     */
    fun checkArgumentCount(caller: MemberCaller, args: Array<Any?>) {
        val expected: Int = caller.getParameterTypes().size
        val received: Int = args.size
        if (expected == received) return
        Preconditions4.throwIllegalArgument("Callable expects $expected arguments, but $received were provided.")
    }

    /**
     * This is true for 7 and 8 on any API level, for 26 and 27 from API 31, and for 30 from API
     * 33. For example, 30 on API 32 returns false, and every other value returns false.
     */
    fun isLegacyRequestCode(i: Int): Boolean {
        val code: Boolean
        if (i != 8) {
            if (i != 7) {
                code = Build.VERSION.SDK_INT >= 31 && (i == 26 || i == 27) || Build.VERSION.SDK_INT >= 33 && i == 30
            } else {
                code = true
            }
        } else {
            code = true
        }
        return code
    }

}
