package unnamed

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date

private const val NEW_POPULAR_TAG = "UpdateNewPopularUseCaseImpl"
private const val HOME_SCREEN_DATA_TAG = "UpdateHomeScreenDataUseCaseImpl"

/**
 * Depending on the constructor used, updates the home screen data, updates a single
 * new & popular list, lazily provides a view model or holds a set of views.
 */
class UpdateHomeScreenContentUseCase :
    HomeScreenDataUpdater, NewPopularUpdater, LayoutBinding, LazyValue<Any?> {

    /**
     * Each field's type depends on the constructor used, and every method casts it. Calling a
     * method meant for another constructor throws ClassCastException.
     */
    val newPopularRepository: Any?
    val launcher: Any?
    val logger: Any?
    val serverTimestamps: Any?
    var delegate: Any? = null

    /**
     * For updateNewPopularList: delegate holds the UserDataStore that keeps each list's last
     * update time.
     */
    constructor(
        newPopularRepository: NewPopularRepository,
        serverTimestamps: ServerTimestampsSource,
        dataStore: UserDataStore,
        launcher: CoroutineRunner,
        logger: LogManager
    ) {
        this.newPopularRepository = newPopularRepository
        this.serverTimestamps = serverTimestamps
        delegate = dataStore
        this.launcher = launcher
        this.logger = logger
    }

    /**
     * For execute: delegate must be an instance built with the first constructor, which updates
     * each list.
     */
    constructor(
        newPopularRepository: NewPopularRepository,
        launcher: CoroutineRunner,
        logger: LogManager,
        serverTimestamps: ServerTimestampsSource,
        newPopularUpdater: UpdateHomeScreenContentUseCase
    ) {
        this.newPopularRepository = newPopularRepository
        this.launcher = launcher
        this.logger = logger
        this.serverTimestamps = serverTimestamps
        delegate = newPopularUpdater
    }

    /**
     * For the lazy value: the slots hold the class and producers, and delegate stays null until
     * value is first read.
     */
    constructor(
        modelClass: ModelClassRef,
        storeProducer: () -> Any?,
        factoryProducer: () -> Any?,
        extrasProducer: () -> Any?
    ) {
        newPopularRepository = modelClass
        launcher = storeProducer
        logger = factoryProducer
        serverTimestamps = extrasProducer
    }

    constructor(
        root: ConstraintLayout,
        view: View,
        firstImage: ImageView,
        secondImage: ImageView,
        thirdImage: ImageView
    ) {
        newPopularRepository = root
        launcher = view
        logger = firstImage
        serverTimestamps = secondImage
        delegate = thirdImage
    }

    /**
     * Updates a specific list, checking first whether it is empty or outdated when [fetchFromRemote] is set.
     *
     * @param limit Used for paging.
     */
    suspend fun updateNewPopularList(listType: String, limit: Int, fetchFromRemote: Boolean): Outcome<*, *> {
        val logManager = logger as LogManager
        // Without fetchFromRemote, the emptiness and timestamp checks are skipped and the list is
        // fetched at once.
        if (!fetchFromRemote) {
            return updateNewPopularIfNeeded(listType, limit)
        }

        // Get timestamps for check
        val timestampsLocal =
            (serverTimestamps as ServerTimestampsSource).getServerTimestamps().getOrNull() as ServerTimestamps?

        when (val remoteResult = (newPopularRepository as NewPopularRepository).updateStatus(listType)) {
            is Success -> {
                val isEmpty = remoteResult.data as Boolean
                logManager.v(NEW_POPULAR_TAG,
                    "Get New popular List Is Empty | Type: $listType | Success | Is empty: ${remoteResult.getOrNull()}",
                    null
                )
                // There's no data for specific list implies immediately fetch from Remote
                if (isEmpty) {
                    return updateNewPopularIfNeeded(listType, limit)
                }
            }
            is Failure -> {
                val cause = remoteResult.reason
                logManager.v(NEW_POPULAR_TAG,
                    "Get New popular List Is Empty | Type: $listType | Failed | Cause: $cause",
                    null
                )
            }
        }

        // An empty list is fetched even without timestamps. Otherwise missing timestamps cancel
        // the update, also when the status check failed.
        if (timestampsLocal == null) {
            logManager.v(NEW_POPULAR_TAG,
                "Update Home New & Popular | " +
                        "Args: type: $listType | " +
                        "Canceled | " +
                        "Cause server timestamps are null!",
                null
            )
            return Failure(NoServerTimestamps)
        }

        // Compare the server's update time (in seconds) with the locally stored one
        val localUpdatedAt = ((delegate as UserDataStore).getFlow("news/$listType").firstValue() as Number).toLong()
        // Converts seconds to milliseconds to match the stored value, e.g. 90 becomes 90000.
        val remoteUpdatedAt = timestampsLocal.updatedAt * 1000L
        // Equal times count as current, and Success(false) means nothing was fetched.
        if (Date(remoteUpdatedAt) <= Date(localUpdatedAt)) {
            logManager.v(NEW_POPULAR_TAG,
                "Update Home New & Popular | Args: type: $listType | Info | are up to date",
                null
            )
            return Success(false)
        }
        return updateNewPopularIfNeeded(listType, limit)
    }

    override fun isInitialized(): Boolean {
        // True once value has built and cached a model.
        return (delegate as ModelInstance?) != null
    }

    suspend fun execute(refresh: Boolean): Outcome<*, *> {
        val logManager = logger as LogManager
        val newPopularUpdater = delegate as UpdateHomeScreenContentUseCase
        // With refresh, missing timestamps stop the run before any list is touched.
        if (refresh) {
            val timestamps = (serverTimestamps as ServerTimestampsSource).getServerTimestamps()
            if (timestamps.getOrNull() == null) {
                return Failure(NoServerTimestamps)
            }
        }
        // These results are ignored, so one failed list does not stop the others or
        // insertTrending.
        newPopularUpdater.updateNewPopularList("trending", 30, refresh)
        newPopularUpdater.updateNewPopularList("popular", 30, refresh)
        newPopularUpdater.updateNewPopularList("new", 30, refresh)

        // The outcome depends only on insertTrending. On success it returns whatever the launcher
        // gives back for the timestamp update.
        return when (val result = (newPopularRepository as NewPopularRepository).insertTrending()) {
            is Success -> {
                val timestamps = result.data
                logManager.v(HOME_SCREEN_DATA_TAG,
                    "Update Home Screen Data | Success",
                    null
                )
                (launcher as CoroutineRunner).execute {
                    (newPopularRepository as NewPopularRepository).updateTimestamps(timestamps)
                }
            }
            is Failure -> {
                val cause = result.reason
                logManager.v(HOME_SCREEN_DATA_TAG,
                    "Update Home Screen Data | Failed | Cause: $cause",
                    null
                )
                Failure(ServerErrorCause(ServerError(cause)))
            }
        }
    }

    suspend fun updateNewPopularIfNeeded(listType: String, limit: Int): Outcome<*, *> {
        (logger as LogManager).v(NEW_POPULAR_TAG,
            "Update Home New & Popular | " +
                    "Args: type: $listType | Info | are need to be updated",
            null
        )
        // Rewraps the ServerError from fetchNewPopular in ServerErrorCause; the cast requires the
        // reason to be a DataError.
        return when (val result = fetchNewPopular(listType, limit)) {
            is Success -> Success(result.data)
            is Failure -> Failure(ServerErrorCause(result.reason as DataError))
        }
    }

    suspend fun fetchNewPopular(listType: String, limit: Int): Outcome<*, *> {
        val logManager = logger as LogManager
        // On success the list is stored under its type through the launcher, and the launcher's
        // result is returned.
        return when (val result = (newPopularRepository as NewPopularRepository).updateByKey(listType, limit)) {
            is Success -> {
                val data = result.data as List<*>
                logManager.v(NEW_POPULAR_TAG,
                    "Update Home New & Popular | " +
                            "Args: type: $listType | Success",
                    null
                )
                (launcher as CoroutineRunner).execute {
                    (newPopularRepository as NewPopularRepository).insert(listType, data)
                }
            }
            is Failure -> {
                val cause = result.reason
                logManager.v(NEW_POPULAR_TAG,
                    "Update Home New & Popular | " +
                            "Args: type: $listType | Failed | Cause: $cause",
                    null
                )
                Failure(ServerError(cause))
            }
        }
    }

    override val value: Any?
        get() {
            // The first read builds the model and caches it in delegate; later reads return that
            // instance.
            val cached = delegate as ModelInstance?
            if (cached == null) {
                val store = (launcher as () -> Any?).invoke() as ModelStore
                val factory = (logger as () -> Any?).invoke() as ModelFactory
                val extras = (serverTimestamps as () -> Any?).invoke() as ModelExtras
                val provider = ModelProvider(store, factory, extras)
                val modelClass = newPopularRepository as ModelClassRef
                val qualifiedName = modelClass.qualifiedName
                // qualifiedName is null for local and anonymous classes, which end in the
                // exception below.
                if (qualifiedName != null) {
                    // Matches ViewModelProvider's default key format, so lookups by class through
                    // the same store share this instance.
                    val model = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
                    delegate = model
                    return model
                }
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
            return cached
        }
}
