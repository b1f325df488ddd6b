package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The app's remote data source: every Retrofit API of the back end, the media client for files
 * given by absolute URL, the remote configuration and the string resources. The repositories call
 * the APIs through these fields; a failed call throws (HttpException, IOException) and the
 * repository turns it into an ApiError.
 */
class ApiRepository(
    @JvmField val profileApi: ProfileApi,
    @JvmField val exerciseApi: ExerciseApi,
    @JvmField val customExerciseApi: CustomExerciseApi,
    @JvmField val anatomyApi: AnatomyApi,
    @JvmField val theoryApi: TheoryVideoIndexApi,
    @JvmField val workoutService: WorkoutService,
    @JvmField val newPopularApi: NewPopularApi,
    @JvmField val syncApi: SyncApi,
    @JvmField val collectionApi: CollectionApi,
    @JvmField val searchApi: SearchApi,
    @JvmField val autoRenewApi: AutoRenewApi,
    @JvmField val autoRenewalApi: AutoRenewalApi,
    @JvmField val bookApi: BookApi,
    @JvmField val mediaClient: OkHttpClient,
    /** The RemoteConfigManager (typed loosely until that class is in the build). */
    @JvmField val remoteConfigManager: Any?,
    @JvmField val resourceProvider: ResourceProvider,
    @JvmField val homeApi: HomeApi,
    @JvmField val faqApi: FaqApi
) {
    /**
     * GET of a file (book, subtitles, image) by its absolute URL. The caller reads and closes the
     * response; an unsuccessful status comes back as the response, not as an exception.
     */
    suspend fun downloadFile(url: String): Response = withContext(Dispatchers.IO) {
        mediaClient.newCall(Request.Builder().url(url).build()).execute()
    }
}
