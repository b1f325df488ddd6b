/*
 * Holds nine untyped slots that two unrelated sets of methods read with casts of their own. The
 * constructor, createChild and createChildWithDefaults fill and derive a metadata deserialization
 * context: name table, type table, version requirements and format version, plus a type resolver
 * and member resolver built around the new context. fetchThrottled, fetchRemoteConfig,
 * fetchRealtime and buildFetchHeaders read the same slots as a Remote Config fetch handler.
 * fetchThrottled answers from cache or from the stored backoff when it can. Otherwise it waits for
 * the installation id and token, then continues into the network fetch. fetchRemoteConfig records
 * the template version, ETag and backoff state in the shared metadata store.
 */
package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient
import com.google.android.gms.common.util.Clock
import java.net.HttpURLConnection
import java.util.Date
import java.util.HashMap
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * The library roles that were merged into ItemViewBinding: kotlin-reflect's metadata
 * deserialization context and Firebase Remote Config's fetch handler. The served libraries hold
 * them and nothing in the app calls them, so this file stays out of the build.
 */
class ItemViewBindingLibraryRoles {
    /**
     * Untyped slots whose meaning depends on the caller. The deserialization constructor fills all
     * nine, while the fetch methods cast the same slots to executor, clock, store, cache and other
     * types, so a wrong cast fails with ClassCastException at use.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null
    @JvmField var seventh: Any? = null
    @JvmField var eighth: Any? = null
    @JvmField var ninth: Any? = null

    constructor(
        components: MetadataComponents?,
        nameTable: NameTable,
        declaration: Declaration,
        typeTable: TypeTableHolder?,
        versionRequirements: VersionRequirements,
        formatVersion: FormatVersion,
        sourceContainer: SourceContainer?,
        parentTypeResolver: TypeResolver?,
        typeParameters: List<*>
    ) {
        first = components
        second = nameTable
        third = declaration
        fourth = typeTable
        fifth = versionRequirements
        sixth = formatVersion
        seventh = sourceContainer
        // The resolver and member resolver are built last, once the other seven slots are set, and
        // both receive this context. The resolver's debug label falls back to "[container not
        // found]" when there is no source container.
        eighth = TypeResolver(
            this,
            parentTypeResolver,
            typeParameters,
            "Deserializer for \"" + declaration.name + "\"",
            sourceContainer?.displayName() ?: "[container not found]"
        )
        ninth = MemberResolver(this)
    }

    fun createChild(
        declaration: Declaration,
        typeParameters: List<*>,
        nameTable: NameTable,
        typeTable: TypeTableHolder?,
        versionRequirements: VersionRequirements,
        formatVersion: FormatVersion
    ): ItemViewBindingLibraryRoles {
        // A child created with a 1.3 format reuses this context's requirement table; 1.4, 1.10 or
        // 2.0 take the table passed in.
        val major = formatVersion.major
        // From version 1.4 on the given requirement table is used, older versions reuse this one's
        val requirements = if (major == 1 && formatVersion.minor >= 4 || major > 1) {
            versionRequirements
        } else {
            fifth as VersionRequirements
        }
        // The child shares this context's components and source container, and chains to this
        // context's type resolver as its parent.
        return ItemViewBindingLibraryRoles(
            first as MetadataComponents?,
            nameTable,
            declaration,
            typeTable,
            requirements,
            formatVersion,
            seventh as SourceContainer?,
            eighth as TypeResolver?,
            typeParameters
        )
    }

    @Throws(FirebaseRemoteConfigException::class)
    fun fetchRemoteConfig(
        installationId: String,
        installationToken: String,
        currentTime: Date,
        customHeaders: HashMap<String, String>
    ): FetchResult {
        try {
            // A fresh connection is opened for every call.
            val urlConnection: HttpURLConnection = (seventh as ConfigFetchHttpClient).createHttpURLConnection()
            val client = seventh as ConfigFetchHttpClient
            val userProperties = buildFetchHeaders()
            val lastFetchETag = (eighth as FetchMetadataStore).prefs.getString("last_fetch_etag", null)
            // Analytics is optional: when absent, the "_fot" user property is sent as null.
            val analytics = (second as LazyProvider).get() as AnalyticsBridge?
            val response = client.fetch(
                urlConnection,
                installationId,
                installationToken,
                userProperties,
                lastFetchETag,
                customHeaders,
                if (analytics != null) analytics.getUserProperties(true)["_fot"] as Long? else null,
                currentTime,
                (eighth as FetchMetadataStore).customSignals()
            )
            // Only the fields the response carries are persisted. Each write holds the store's
            // lock so concurrent fetches don't interleave their preference edits.
            val config = response.config
            if (config != null) {
                val store = eighth as FetchMetadataStore
                val templateVersion = config.templateVersion
                synchronized(store.lock) {
                    store.prefs.edit().putLong("last_template_version", templateVersion).apply()
                }
            }
            val eTag = response.eTag
            if (eTag != null) {
                val store = eighth as FetchMetadataStore
                synchronized(store.lock) {
                    store.prefs.edit().putString("last_fetch_etag", eTag).apply()
                }
            }
            (eighth as FetchMetadataStore).setBackoff(FetchMetadataStore.NO_BACKOFF_TIME, 0)
            return response
        } catch (e: FirebaseRemoteConfigServerException) {
            val status = e.httpStatusCode
            val store = eighth as FetchMetadataStore
            // Only 429, 502, 503 and 504 extend the backoff. For example, a first failure gives
            // count 1, multiplier 2 minutes (120000 ms), and a delay between 60 and 180 seconds
            // after currentTime. From the eighth failure on, the multiplier stays at 256 minutes.
            if (status == 429 || status == 502 || status == 503 || status == 504) {
                // Exponential backoff with a random jitter of up to the full interval
                val failureCount = store.backoffState().failureCount + 1
                val backoffMillis = TimeUnit.MINUTES.toMillis(
                    BACKOFF_MULTIPLIERS[Math.min(failureCount, 8) - 1].toLong()
                )
                val delay = backoffMillis / 2L + (fifth as Random).nextInt(backoffMillis.toInt())
                store.setBackoff(Date(currentTime.time + delay), failureCount)
            }
            // Read again after the possible update. For other statuses, the failure count left by
            // earlier retryable failures still decides whether the error is reported as
            // throttling.
            val backoff = store.backoffState()
            val statusCode = e.httpStatusCode
            if (backoff.failureCount > 1 || statusCode == 429) {
                throw FirebaseRemoteConfigFetchThrottledException("Fetch was throttled.", backoff.endTime.time)
            }
            // Each status maps to a message. The rethrown server exception keeps the original
            // status and carries the caught exception as its cause.
            val errorMessage = when (statusCode) {
                401 -> "The request did not have the required credentials. Please make sure your google-services.json is valid."
                403 -> "The user is not authorized to access the project. Please make sure you are using the API key that corresponds to your Firebase project."
                429 -> throw FirebaseRemoteConfigClientException(
                    "The throttled response from the server was not handled correctly by the FRC SDK."
                )
                500 -> "There was an internal server error."
                502, 503, 504 -> "The server is unavailable. Please try again later."
                else -> "The server returned an unexpected error."
            }
            throw FirebaseRemoteConfigServerException(
                e.httpStatusCode,
                "Fetch failed: $errorMessage",
                e
            )
        }
    }

    /**
     * Every outcome, whether cached, throttled or fetched, passes through TaskContinuation kind 9
     * with the same currentTime.
     */
    fun fetchThrottled(
        previousFetch: Task<*>,
        minimumFetchIntervalSeconds: Long,
        customHeaders: HashMap<String, String>
    ): Task<*> {
        val executor = third as Executor
        val installations = first as InstallationsSource
        val store = eighth as FetchMetadataStore
        val currentTimeMillis = (fourth as Clock).currentTimeMillis()
        val currentTime = Date(currentTimeMillis)
        val successful = previousFetch.isSuccessful
        var throttleEndTime: Date? = null
        // The cache interval is honoured only when the previous fetch succeeded. For example, with
        // an interval of 3600 s and a last fetch 1800 s ago, the method returns FetchResult kind 2
        // without touching the network.
        if (successful) {
            val lastFetchTime = Date(store.prefs.getLong("last_fetch_time_in_millis", -1L))
            // A stored time equal to the no-fetch-yet marker always forces a fetch.
            val cacheStillValid = if (lastFetchTime == FetchMetadataStore.LAST_FETCH_TIME_NO_FETCH_YET) {
                false
            } else {
                currentTime.before(
                    Date(TimeUnit.SECONDS.toMillis(minimumFetchIntervalSeconds) + lastFetchTime.time)
                )
            }
            if (cacheStillValid) {
                return Tasks.forResult(FetchResult(2, null, null))
            }
        }
        val backoffEndTime = store.backoffState().endTime
        // An active backoff fails the task at once, with the remaining seconds formatted as
        // elapsed time and the end time attached to the exception.
        if (currentTime.before(backoffEndTime)) {
            throttleEndTime = backoffEndTime
        }
        val fetchTask: Task<FetchResult>
        if (throttleEndTime != null) {
            val errorMessage = "Fetch is throttled. Please wait before calling fetch again: " +
                DateUtils.formatElapsedTime((throttleEndTime.time - currentTime.time) / 1000L)
            fetchTask = Tasks.forException(FirebaseRemoteConfigFetchThrottledException(errorMessage, throttleEndTime.time))
        } else {
            val idTask = installations.id
            val tokenTask = installations.fetchToken(false)
            // whenAllComplete waits for both id and token tasks even if one fails, so
            // FetchContinuation sees each outcome.
            fetchTask = Tasks.whenAllComplete(idTask, tokenTask).continueWithTask(
                executor,
                FetchContinuation(this, idTask, tokenTask, currentTime, customHeaders, 0)
            )
        }
        return fetchTask.continueWithTask(executor, TaskContinuation(9, this, currentTime))
    }

    fun fetchRealtime(fetchAttempt: Int): Task<*> {
        @Suppress("UNCHECKED_CAST")
        val headers = HashMap(ninth as Map<String, String>)
        headers["X-Firebase-RC-Fetch-Type"] = "REALTIME/$fetchAttempt"
        return (sixth as ConfigCache).read().continueWithTask(third as Executor, TaskContinuation(8, this, headers))
    }

    /**
     * Collects analytics user properties as strings. With no analytics, the map is empty.
     */
    fun buildFetchHeaders(): HashMap<String, String> {
        val properties = HashMap<String, String>()
        val analytics = (second as LazyProvider).get() as AnalyticsBridge?
        if (analytics != null) {
            for (entry in analytics.getUserProperties(false).entries) {
                properties[entry.key as String] = entry.value.toString()
            }
        }
        return properties
    }

    companion object {
        /**
         * Backoff lengths in minutes, indexed by failure count minus one and capped at the last
         * entry.
         */
        @JvmField
        val BACKOFF_MULTIPLIERS: IntArray = intArrayOf(2, 4, 8, 16, 32, 64, 128, 256)

        /**
         * Reuses the parent's name table, type table, requirements and format version. Because the
         * format version is the parent's, createChild keeps the parent's requirement table in
         * either branch.
         */
        @JvmStatic
        fun createChildWithDefaults(
            sync: ItemViewBindingLibraryRoles,
            declaration: ChildDeclaration,
            typeParameters: List<*>
        ): ItemViewBindingLibraryRoles {
            return sync.createChild(
                declaration,
                typeParameters,
                sync.second as NameTable,
                sync.fourth as TypeTableHolder?,
                sync.fifth as VersionRequirements,
                sync.sixth as FormatVersion
            )
        }

    }
}
