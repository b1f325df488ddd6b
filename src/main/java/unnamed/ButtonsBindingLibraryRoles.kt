package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.TriStateCheckBox
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.filament.Renderer
import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Library roles merged into ButtonsBinding by the decompiler (OkHttp dispatcher, socket source/sink and
 * public suffix database, Material snackbar manager, Filament display helper, Jackson any-getter writer,
 * kotlin-reflect enum entries, DataStore init tasks, Firebase Realtime config listeners, media route
 * selection). Their served libraries hold the real classes; kept out of the build.
 */
class ButtonsBindingLibraryRoles : CancelableHandle, StreamSource, StreamSink, DuplexStream {
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var quaternary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Each kind leaves different slots filled, and the methods below cast slots according to
        // the kind they expect.
        when (kind) {
            2 -> {
                primary = Any()
                val callback = ProgressListener(this)
                secondary = Handler(Looper.getMainLooper(), callback)
            }

            6 -> {
                secondary = AtomicBoolean(false)
                tertiary = CountDownLatch(1)
                // Kind 6 pairs a resource name with a once-only flag and a latch that initPlatform
                // counts down.
                primary = "PublicSuffixDatabase.list"
            }

            7 -> {
                val random = Random()
                // Kind 7 is used by selectRoute: primary holds busy labels and secondary busy
                // priorities (both mapped to expiry times), tertiary caches decisions, and
                // quaternary is the random source.
                tertiary = HashMap<Any, Any>()
                quaternary = random
                primary = HashMap<Any, Any>()
                secondary = HashMap<Any, Any>()
            }

            15 -> {
                primary = ObjectPool<ArrayList<Any?>>(10)
                secondary = KeyArray<Any?, ArrayList<Any?>>(0)
                tertiary = ArrayList<Any>()
                quaternary = HashSet<Any>()
            }

            16 -> {
                // Kind 16 is used by finishCall: secondary holds running async calls, tertiary
                // running sync calls, and quaternary calls ready to start.
                quaternary = ArrayDeque<Any>()
                secondary = ArrayDeque<Any>()
                tertiary = ArrayDeque<Any>()
            }

            else -> {
                primary = null
                secondary = null
                tertiary = null
                quaternary = ArrayDeque<Any>()
            }
        }
    }

    constructor(gf: PropertyInfo?, vo: AbstractMemberWrapper, hh: SerializerWithTypeId?) {
        kind = 5
        secondary = vo
        primary = gf
        tertiary = hh
        // Only a ChainingMode serializer is also kept in quaternary, and writeAnyGetter prefers
        // that slot over tertiary.
        if (hh is ChainingMode) {
            quaternary = hh as ChainingMode
        }
    }

    constructor(o: Any?) {
        kind = 18
        secondary = o
    }

    @Throws(IOException::class)
    constructor(s: Socket) {
        kind = 12
        primary = s
        secondary = AtomicInteger()
        // Source and sink wrap this same object, so cancel() closes the socket behind both.
        tertiary = SocketSource(this)
        quaternary = SocketSink(this)
    }

    constructor(
        app: RealtimeApp, networkDetector: InstallationSource, callback: ConfigFetcher, provider: ConfigCache,
        appContext: Context, alarmManager: ConfigMetadata, scheduledExecutorService: ScheduledExecutorService
    ) {
        kind = 10
        // The same set is handed to RealtimeClient, so flushPending sees listeners added through
        // the client.
        val listeners = LinkedHashSet<Any>()
        primary = listeners
        secondary = RealtimeClient(
            app,
            networkDetector,
            callback,
            provider,
            appContext,
            listeners,
            alarmManager,
            scheduledExecutorService
        )
        tertiary = networkDetector
        quaternary = scheduledExecutorService
    }

    constructor(pm: RecordOwner) {
        kind = 24
        quaternary = pm
        primary = ArrayList<Any>()
        secondary = null
        tertiary = HashSet<Any>()
    }

    /**
     * Every slot stays null and the flag is ignored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(il: DeserializedDescriptor) {
        kind = 13
        // quaternary must be set before the lazy value and lookup below, which read the owner back
        // from it.
        quaternary = il
        val entries: Iterable<*> = il.classProto.enumEntries
        val capacity = MapSizing.capacityFor(CollectionSizing.sizeOrDefault(entries, 10))
        // Map capacity is never below 16, even for few or no enum entries.
        val size = if (capacity < 16) 16 else capacity
        // Insertion order follows the order of the proto entries.
        val map: MutableMap<Any?, Any?> = LinkedHashMap(size)
        for (entry in entries) {
            val proto = entry as EnumEntryProto
            map[NameLookup.getName(il.context.nameResolver as NameTable, proto.nameId)] = entry
        }
        primary = map
        val owner = quaternary as DeserializedDescriptor
        secondary = (owner.context.components as ComponentSet).storage.createLazyValue(DeferredTask(3, this, owner))
        val storage = ((quaternary as DeserializedDescriptor).context.components as ComponentSet).storage
        val lookup = DescriptorFunction(this, 25)
        tertiary = MemoizedLookup(storage, lookup)
    }

    constructor(store: DataStoreCore, initTasks: List<*>) {
        kind = 11
        quaternary = store
        primary = SimpleAsyncLock()
        secondary = CompletableResults.create()
        // Tasks are copied, so later changes to the caller's list have no effect.
        tertiary = CollectionUtils.toMutableList(initTasks)
    }

    constructor(host: HostContext, callback: HostCallback) {
        kind = 1
        primary = host
        secondary = callback
    }

    /**
     * Picks one entry by weight among the entries that share the first sorted entry's priority.
     * The pick is cached per group, so the same group keeps returning the same entry.
     */
    fun selectRoute(list: List<*>): MediaEntry? {
        val cachedSelectionsMap =
            tertiary as HashMap<List<Pair<Any?, Int>>, MediaEntry>
        val availableMediaList = filterAvailable(list)
        // No available entries gives null, and a single available entry is returned as is.
        if (availableMediaList.size < 2) {
            return IterableUtils.firstOrDefault(null, availableMediaList) as MediaEntry?
        }
        Collections.sort(availableMediaList, SelectorComparator(3))

        // Collect the entries that share the first entry's priority.
        val cacheSearchKey: MutableList<Pair<Any?, Int>> = ArrayList()
        val firstElementPriority = availableMediaList[0].priority
        run {
            var i = 0
            while (i < availableMediaList.size) {
                val entry = availableMediaList[i]
                if (firstElementPriority != entry.priority) {
                    if (cacheSearchKey.size == 1) {
                        // A group of one needs neither a random pick nor the cache.
                        return availableMediaList[0]
                    }
                    break
                }
                cacheSearchKey.add(Pair(entry.serviceLocation, entry.weight))
                i++
            }
        }

        //Use cached value.
        val cachedMediaDecision = cachedSelectionsMap[cacheSearchKey]
        if (cachedMediaDecision != null) {
            return cachedMediaDecision
        }
        val minBalancedList = availableMediaList.subList(0, cacheSearchKey.size)
        var totalMinPriorityWeight = 0
        for (i in minBalancedList.indices) {
            totalMinPriorityWeight += minBalancedList[i].weight
        }
        // nextInt needs a positive total, so weights summing to zero or less throw. With weights 3
        // and 1 the total is 4: values 0 to 2 pick the first entry and 3 picks the second.
        val selectedValue: Int = (quaternary as Random).nextInt(totalMinPriorityWeight)
        var currentWeight = 0
        var finalDecision: MediaEntry? = null
        for (i in minBalancedList.indices) {
            val entry = minBalancedList[i]
            currentWeight += entry.weight
            if (selectedValue < currentWeight) {
                finalDecision = entry
                break
            }
        }
        if (finalDecision == null) {
            // This is reached only if no running sum exceeds the draw, for example when some
            // weights are negative.
            finalDecision = IterableUtils.last(minBalancedList) as MediaEntry
        }

        //Store selection in cache.
        cachedSelectionsMap[cacheSearchKey] = finalDecision
        return finalDecision
    }

    fun updateRefreshRate() {
        val renderer = tertiary as Renderer
        val display = secondary as Display
        var options = renderer.b

        if (options == null) {
            options = DisplayRefreshInfo()
            renderer.b = options
        }
        val refreshRate = display.refreshRate

        options = renderer.b
        if (options == null) {
            options = DisplayRefreshInfo()
        }
        options.refreshRate = refreshRate
        renderer.f(options)
    }

    fun filterAvailable(list: List<*>): ArrayList<MediaEntry> {
        // Expiry values are compared against elapsedRealtime, so they must be in the same clock
        // and units.
        val currentTime = SystemClock.elapsedRealtime()
        val busyLabelsMap = primary as HashMap<Any?, Any?>
        val busyLinksMap = secondary as HashMap<Any?, Any?>

        // Drop expired exclusions.
        removeExpired(currentTime, busyLabelsMap)
        removeExpired(currentTime, busyLinksMap)
        val availableMedia = ArrayList<MediaEntry>()
        for (i in list.indices) {
            val mediaEntry = list[i] as MediaEntry

            //Check for busyness.
            val isBusyLabel = busyLabelsMap.containsKey(mediaEntry.serviceLocation)
            // An entry is excluded if its serviceLocation or its priority is busy.
            val isBusyLink = busyLinksMap.containsKey(mediaEntry.priority)
            if (isBusyLabel || isBusyLink) {
                continue
            }
            availableMedia.add(mediaEntry)
        }
        return availableMedia
    }

    @Synchronized
    fun flushPending() {
        // A connection is started only while at least one listener is registered.
        if (!(primary as LinkedHashSet<*>).isEmpty()) {
            (secondary as RealtimeClient).startConnection(0L)
        }
    }

    fun dispatchResult(
        record: TimeoutRecord,
        event: Int
    ): Boolean {
        val listener = record.callback.get() as DismissCallback?
        if (listener != null) {
            (secondary as Handler).removeCallbacksAndMessages(record)
            listener.dismiss(event)
            return true
        }
        // false means the record's callback is no longer available.
        return false
    }

    @Throws(IOException::class)
    override fun cancel() {
        (primary as Socket).close()
    }

    override fun source(): ByteSource {
        return tertiary as SocketSource
    }

    override fun sink(): ByteSink {
        return quaternary as SocketSink
    }

    /**
     * Topological ordering: each node is appended after all nodes it depends on. visited holds
     * only the current path, so meeting a node already on it means a cycle. If a depends on b, the
     * output is [b, a].
     */
    fun visit(fo2: Any?, fo2s: ArrayList<Any?>, visited: HashSet<Any?>) {
        // Depth-first visit that appends each node after its dependencies.
        if (fo2s.contains(fo2)) return
        if (!visited.contains(fo2)) {
            visited.add(fo2)
            val result2 = (secondary as KeyArray<Any?, ArrayList<Any?>>).get(fo2)
            if (result2 != null) {
                val size = result2.size
                for (i in 0 until size) {
                    visit(result2[i], fo2s, visited)
                }
            }
            // Leaving the path lets the node be reached again via another branch, and the check on
            // fo2s above then skips it.
            visited.remove(fo2)
            fo2s.add(fo2)
            return
        }
        Failures.throwRuntime("This graph contains cyclic dependencies")
    }

    @Throws(Throwable::class)
    fun finalize() {
        // Only kind 17 holds a display listener that needs unregistering.
        when (this.kind) {
            17 -> {
                val listener = quaternary as RefreshRateListener?
                if (listener != null) {
                    (primary as DisplayManager).unregisterDisplayListener(listener)
                    quaternary = null
                    secondary = null
                    tertiary = null
                }
            }
        }
    }

    suspend fun runInitialization() {
        val store = quaternary as DataStoreCore
        val state: StoreState
        val initTasks = tertiary as List<*>?
        if (initTasks != null && !initTasks.isEmpty()) {
            val coordinator = store.coordinator()
            state = coordinator.lock(InitTaskRunner(store, this, null)) as StoreState
        } else {
            state = DataStoreCore.readState(store, false)
        }
        store.cache.tryUpdate(state)
    }

    @Synchronized
    fun getExecutorService(): ExecutorService {
        // Created once on first use. With no core threads, an unbounded maximum and a
        // SynchronousQueue, each task goes to an idle thread or a new one, and idle threads end
        // after 60 seconds.
        if (primary as ThreadPoolExecutor? == null) {
            val unit = TimeUnit.SECONDS
            val queue = SynchronousQueue<Runnable>()
            val name = HttpUtil.CLIENT_NAME + " Dispatcher"
            val threadFactory = NamedThreadFactory(name, false)
            primary = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
        }
        return primary as ThreadPoolExecutor
    }

    fun findCallByHost(host: String?): QueuedCall? {
        // Running calls are searched before queued ones.
        for (existing in secondary as ArrayDeque<QueuedCall>) {
            if (Checks.areEqual(existing.call.request.url.host, host)) {
                return existing
            }
        }
        for (existing in quaternary as ArrayDeque<QueuedCall>) {
            if (Checks.areEqual(existing.call.request.url.host, host)) {
                return existing
            }
        }
        return null
    }

    /**
     * Scans rules from last to first. An exact name match wins, and reaching the hinted alias name
     * ends the search with null. A null domain gives null.
     */
    fun findMatch(domain: String?): NamedRecord? {
        domain ?: return null
        val rules = this.primary as ArrayList<NamedRecord>
        val iterator = rules.listIterator(rules.size)

        val result = (quaternary as RecordOwner).index.find(domain)
        val bestMatchHint = result?.aliasName
        while (iterator.hasPrevious()) {
            val matchRule = iterator.previous()

            //Check for exact match.
            if (domain == matchRule.name) {
                return matchRule
            }

            // Stop searching once the hinted entry is reached.
            if (bestMatchHint != null && bestMatchHint == matchRule.name) {
                return null
            }
        }
        return null
    }

    fun writeAnyGetter(bean: Any?, gen: JsonOutput, provider: RequestSpec) {
        val getter = secondary as AbstractMemberWrapper
        // A null value writes nothing, and a value that is not a Map is reported before throwing.
        val value = getter.getValue(bean) ?: return
        if (value !is Map<*, *>) {
            provider.reportProblem("Value returned by 'any-getter' " + getter.getName() + "() not java.util.Map but " + value.javaClass.name)
            throw NullPointerException()
        }
        val ser = quaternary as ChainingMode?
        if (ser != null) {
            ser.serializeFields(value, gen, provider)
        } else {
            (tertiary as SerializerWithTypeId).serialize(value, gen, provider)
        }
    }

    fun getBytes(): ByteBlock {
        // This method never returns normally.
        Checks.throwUninitialized("bytes")
        throw NullPointerException()
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        // The check result is cached in the slot, so it runs only once; 0 means granted, and level
        // 3 is DEBUG.
        if (tertiary as Boolean? == null) {
            tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(tertiary as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return tertiary as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // Cached in the slot the same way as the network-state check.
        if (secondary as Boolean? == null) {
            secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(secondary as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return secondary as Boolean
    }

    fun isCurrent(
        callback: DismissCallback?
    ): Boolean {
        val ref = tertiary as TimeoutRecord?
        return ref != null && callback != null && ref.callback.get() === callback
    }

    /**
     * Returns true when the uri was seen before. The first two distinct values live in slots, and
     * the set is created only on the third distinct value, seeded with those two. Adding a, b, a
     * gives false, false, true.
     */
    fun addUnique(uri: String?): Boolean {
        val first = primary as String?
        if (first == null) {
            primary = uri
            return false
        }
        // A null uri throws here once a first value is stored.
        if (uri!! == first) {
            return true
        }
        val second = tertiary as String?
        if (second == null) {
            tertiary = uri
            return false
        }
        if (uri == second) {
            return true
        }
        if (quaternary as HashSet<String>? == null) {
            val set = HashSet<String>(16)
            quaternary = set
            set.add(primary as String)
            (quaternary as HashSet<String>).add(tertiary as String)
        }
        return !(quaternary as HashSet<String>).add(uri)
    }

    fun cancelPending(
        callback: TransientCallback?
    ) {
        // The paused flag keeps pause and resume from repeating their work, and primary is the
        // lock object for both.
        synchronized(primary!!) {
            if (isCurrent(callback)) {
                val ref = tertiary as TimeoutRecord
                if (!ref.paused) {
                    ref.paused = true
                    (secondary as Handler).removeCallbacksAndMessages(ref)
                }
            }
        }
    }

    fun resumePending(
        callback: TransientCallback?
    ) {
        synchronized(primary!!) {
            if (isCurrent(callback)) {
                val ref = tertiary as TimeoutRecord
                if (ref.paused) {
                    ref.paused = false
                    scheduleTimeout(ref)
                }
            }
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            12 -> {
                val bindings = (primary as Socket).toString()
                bindings
            }

            else -> {
                super.toString()
            }
        }
    }

    fun initPlatform() {
        // Always ends in IOException. The latch is counted down in finally, so waiting threads are
        // released even so.
        try {
            PlatformHolder.current
            if (Build.FINGERPRINT == null) {
                throw IOException(
                    "Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test"
                )
            }
            throw IOException(
                "Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test."
            )
        } finally {
            (tertiary as CountDownLatch).countDown()
        }
    }

    /**
     * The first check skips locking after completion, and the check is repeated under the lock so
     * that concurrent callers run initialization only once. If initialization throws, the result
     * stays incomplete and a later call retries.
     */
    suspend fun runIfNeeded() {
        val done = secondary as CompletableResult
        if (done.isCompleted()) {
            return
        }
        val mutex = primary as SimpleAsyncLock
        mutex.lock()
        try {
            if (!done.isCompleted()) {
                runInitialization()
                done.complete(Unit)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    fun scheduleTimeout(ref: TimeoutRecord) {
        val handler: Handler = secondary as Handler
        val delayMs = ref.duration
        // A duration of -2 is never timed out.
        if (delayMs == -2) {
            return
        }
        // Positive durations are milliseconds; -1 maps to 1500, and other non-positive values map
        // to 2750.
        val actualDelay =
            if (delayMs > 0) delayMs else if (delayMs == -1) 1500 else 2750
        // Only one timeout per record is ever pending.
        handler.removeCallbacksAndMessages(ref)
        handler.sendMessageDelayed(Message.obtain(handler, 0, ref), actualDelay.toLong())
    }

    companion object {
        var mainInstance: ButtonsBindingLibraryRoles? = null
        var defaultInstance: ButtonsBindingLibraryRoles? = null

        @Synchronized
        fun getDefaultInstance(): ButtonsBindingLibraryRoles {
            if (defaultInstance == null) {
                // Kind 0 leaves only quaternary set, to an empty deque.
                defaultInstance = ButtonsBindingLibraryRoles(0)
            }
            return defaultInstance!!
        }

        fun getMainInstance(): ButtonsBindingLibraryRoles {
            if (mainInstance == null) {
                mainInstance = ButtonsBindingLibraryRoles(2)
            }
            return mainInstance!!
        }

        /**
         * Bits in defaults clear arguments: 1 clears call, 2 clears finishedCall and 4 clears
         * finishedAsyncCall. A value of 3 keeps only finishedAsyncCall, as the calls below use it.
         */
        fun finishCall(
            dispatcher: ButtonsBindingLibraryRoles,
            call: QueuedCall?,
            finishedCall: ActiveCall?,
            finishedAsyncCall: QueuedCall?,
            defaults: Int
        ) {
            // Each set bit of [defaults] clears the matching argument.
            val enqueued = if ((defaults and 1) != 0) null else call
            val finishedSync = if ((defaults and 2) != 0) null else finishedCall
            val finishedAsync = if ((defaults and 4) != 0) null else finishedAsyncCall

            val utc: TimeZone = HttpUtil.UTC
            // Shutdown is read once before locking, and both the promotion step and the run loop
            // use that value.
            val executorServiceIsShutdown = (dispatcher.getExecutorService() as ThreadPoolExecutor).isShutdown
            val callsToRun: CallBatch = synchronized(dispatcher) {
                if (finishedSync != null && !(dispatcher.tertiary as ArrayDeque<ActiveCall>).remove(finishedSync)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }
                if (finishedAsync != null) {
                    // The host count is released before the removal check, so it drops even when
                    // the check throws.
                    finishedAsync.callsPerHost.decrementAndGet()
                    if (!(dispatcher.secondary as ArrayDeque<QueuedCall>).remove(finishedAsync)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }

                //Add new call to the queue
                if (enqueued != null) {
                    (dispatcher.quaternary as ArrayDeque<QueuedCall>).add(enqueued)
                    val existing = dispatcher.findCallByHost(enqueued.call.request.url.host)
                    if (existing != null) {
                        // Calls to the same host share one counter, so the per-host limit counts
                        // them together.
                        enqueued.callsPerHost = existing.callsPerHost
                    }
                }
                if ((finishedSync != null || finishedAsync != null) &&
                    (executorServiceIsShutdown || (dispatcher.secondary as ArrayDeque<*>).isEmpty())
                ) {
                    (dispatcher.tertiary as ArrayDeque<*>).isEmpty()
                }
                if (!executorServiceIsShutdown) {
                    val executableCalls: MutableList<QueuedCall> = ArrayList()
                    val iterator = (dispatcher.quaternary as ArrayDeque<QueuedCall>).iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // At most 64 async calls run at once, and at most 5 per host. Calls for a
                        // full host stay queued in order while later calls may pass them.
                        if ((dispatcher.secondary as ArrayDeque<QueuedCall>).size >= 64) {
                            break
                        }
                        if (next.callsPerHost.get() < 5) {
                            iterator.remove()
                            next.callsPerHost.incrementAndGet()
                            executableCalls.add(next)
                            (dispatcher.secondary as ArrayDeque<QueuedCall>).add(next)
                        }
                    }
                    CallBatch(executableCalls)
                } else {
                    // On shutdown every ready call is drained and failed below instead of being
                    // run.
                    val asList = CollectionUtils.toMutableList(dispatcher.quaternary as ArrayDeque<QueuedCall>)
                    (dispatcher.quaternary as ArrayDeque<QueuedCall>).clear()
                    CallBatch(asList)
                }
            }
            val size = callsToRun.calls.size
            for (i in 0 until size) {
                val asyncCall = callsToRun.calls[i] as QueuedCall
                if (executorServiceIsShutdown) {
                    val exception = InterruptedIOException("executor rejected")
                    exception.initCause(null)
                    val activeCall = asyncCall.call
                    activeCall.noMoreExchanges(exception)
                    asyncCall.responseCallback.onFailure(activeCall, exception)
                } else {
                    val executorService = dispatcher.getExecutorService()
                    val activeCall = asyncCall.call
                    try {
                        try {
                            (executorService as ThreadPoolExecutor).execute(asyncCall)
                            // Accepted calls skip the release below.
                            continue
                        } catch (rejected: RejectedExecutionException) {
                            val exception = InterruptedIOException("executor rejected")
                            exception.initCause(rejected)
                            val rejectedCall = asyncCall.call
                            rejectedCall.noMoreExchanges(exception)
                            asyncCall.responseCallback.onFailure(rejectedCall, exception)
                        }
                    } catch (e: Throwable) {
                        // The call's async slot is released even on an unexpected error, and then
                        // the error is rethrown.
                        finishCall(activeCall.client.dispatcher, null, null, asyncCall, 3)
                        throw e
                    }
                    // A rejected call releases its slot so that waiting calls can be promoted.
                    finishCall(activeCall.client.dispatcher, null, null, asyncCall, 3)
                }
            }
        }

        fun removeExpired(currentTime: Long, map2: HashMap<Any?, Any?>) {
            // Remove any expired entries.
            val expired = ArrayList<Any?>()
            for (entry in map2.entries) {
                if (entry.value as Long <= currentTime) {
                    expired.add(entry.key)
                }
            }
            for (i in expired.indices) {
                map2.remove(expired[i])
            }
        }
    }
}
