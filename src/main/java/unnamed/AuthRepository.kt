/*
 * Declares the data and session calls that auth and content screens depend on, as one repository
 * contract. Most members are suspend functions returning Any?, so callers must run them in a
 * coroutine and check or cast each result themselves. Five members are plain functions: getValue,
 * getCachedItems, saveItems, clearSession and clearCache.
 */
package unnamed

/**
 * The interface fixes only signatures. Nothing here tells a caller what a null result means or
 * which calls touch the network.
 */
public interface AuthRepository {
    /**
     * fetchLesson is keyed by one service string. Like every fetch here it may return null, as its
     * Any? type allows.
     */
    public abstract suspend fun fetchLesson(service: String): Any?

    public abstract suspend fun fetchSubscription(plan: SubscriptionPlan): Any?

    public abstract suspend fun submitReport(
        community: String,
        status: String,
        title: Boolean,
        url: String,
        token: String,
    ): Any?

    public abstract suspend fun fetchAssessment(
        userId: String,
        timestamp: String,
        authToken: String,
    ): Any?

    public abstract fun getValue(key: String): String

    /**
     * fetchConfig takes no arguments, unlike fetchFeed below, whose params map is typed Map<*, *>
     * and so has unchecked key and value types.
     */
    public abstract suspend fun fetchConfig(): Any?

    public abstract suspend fun fetchFeed(
        params: Map<*, *>,
        planId: String,
        source: String,
    ): Any?

    public abstract suspend fun postEvents(
        planId: String,
        key: String,
        planType: String,
        category: String,
        events: String,
        amount: String,
        schedule: String,
        scope: String,
        userId: String,
    ): Any?

    public abstract suspend fun fetchCategory(filter: CategoryFilter): Any?

    public abstract suspend fun fetchExercises(planId: String): Any?

    public abstract suspend fun fetchNotes(query: NotesQuery, planId: String): Any?

    public abstract suspend fun fetchNotifications(): Any?

    public abstract suspend fun fetchMedia(entityId: String): Any?

    public abstract fun clearSession()

    /**
     * fetchProgress through fetchPlan are suspend calls. The getCachedItems and saveItems pair
     * after them are plain calls that both work on List<Any?>.
     */
    public abstract suspend fun fetchProgress(): Any?

    public abstract suspend fun fetchSettings(): Any?

    public abstract suspend fun fetchPlan(ownerId: String): Any?

    public abstract fun getCachedItems(): List<Any?>

    /**
     * Every one of the six parameters is a String, so passing them in the wrong order still
     * compiles. Named arguments at call sites keep them straight.
     */
    public abstract suspend fun registerUser(
        authToken: String,
        eventName: String,
        accessToken: String,
        sessionId: String,
        method: String,
        key: String,
    ): Any?

    public abstract suspend fun fetchTheory(planId: String): Any?

    public abstract suspend fun fetchFavourites(authToken: String): Any?

    public abstract suspend fun fetchPurchases(planId: String): Any?

    public abstract fun saveItems(items: List<Any?>)

    /**
     * fetchUser, fetchProfile and fetchAccount all return Any?, so the caller decides how to read
     * each result.
     */
    public abstract suspend fun fetchUser(): Any?

    public abstract suspend fun fetchVideos(customerId: String): Any?

    public abstract suspend fun refreshToken(): Any?

    public abstract suspend fun updateProfile(event: String, date: String, userId: String): Any?

    public abstract suspend fun fetchProfile(): Any?

    public abstract suspend fun fetchAccount(startTime: String, accountId: String): Any?

    public abstract fun clearCache()
}
