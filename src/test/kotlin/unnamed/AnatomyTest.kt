/*
 * Tests the anatomy and exercise view models and use cases against a data layer the test builds
 * for itself. That layer is a Room database, SharedPreferences holding the BackendStub's URL,
 * Retrofit over OkHttp with SessionInterceptor, and a preferences DataStore, all feeding
 * LocalDatasourceImpl and ApiRepository. setUp starts the stub before its URL is stored and read
 * back, and tearDown closes the database and stops the stub. The view models deliver on the main
 * looper, so tests poll through await, which idles that looper until a value appears. Some tests
 * stop the stub partway through to see how a failed or offline request ends.
 */
package unnamed

import air.com.musclemotion.data.local.MMDatabase
import air.com.musclemotion.data.local.entity.exercises.AssetsFilterEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import air.com.musclemotion.data.local.entity.exercises.FilterResult
import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import backend.BackendStub
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** The anatomy tab and the exercises: their view models and use cases on the app's data layer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // a plain Application: the test builds its own data layer
class AnatomyTest {
    private lateinit var context: Context
    private lateinit var prefs: SharedPreferences
    private lateinit var database: MMDatabase
    /**
     * local and remote are shared by every helper below, and each helper call builds fresh use
     * cases and data sources on top of them.
     */
    private lateinit var local: LocalDatasourceImpl
    private lateinit var remote: ApiRepository
    private lateinit var logger: LogManager

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The name is the file Android's default shared preferences use, so code reading the
        // default preferences sees the "sp_server" value written here.
        prefs = context.getSharedPreferences(context.packageName + "_preferences", 0)
        // The stub has to be running before baseUrl() is read on the next line.
        BackendStub.start(0)
        prefs.edit().putString("sp_server", BackendStub.baseUrl()).apply()
        database = Room.databaseBuilder(context, MMDatabase::class.java, "mm_database").build()
        // The base URL is read back from the preferences, so the value the app stores is the one
        // exercised; SessionInterceptor gets the same preferences.
        val retrofit = Retrofit.Builder().baseUrl(prefs.getString("sp_server", null)!!)
            .client(OkHttpClient.Builder().addInterceptor(SessionInterceptor(prefs, context)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        // The DataStore file is created lazily under the app's files directory when it is first
        // used.
        val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/anatomy_test.preferences_pb") }
        logger = LogManager(context, prefs, null)
        local = LocalDatasourceImpl(
            prefs, dataStore, database, database.anatomyMediaDao, database.boneOverviewDao, database.videoDao,
            database.anatomyDao, database.anatomyItemToNodesDao, database.subscriptionDao, database.searchDao,
            database.userDao, database.boneJointPreviewDao, database.anatomyModelDao, null, null,
            database.boneClickableDao, logger, context
        )
        // One Retrofit proxy per service interface, all sharing the intercepted client; a separate
        // plain OkHttpClient is passed as well.
        remote = ApiRepository(
            retrofit.create(ProfileApi::class.java), retrofit.create(ExerciseApi::class.java),
            retrofit.create(CustomExerciseApi::class.java), retrofit.create(AnatomyApi::class.java),
            retrofit.create(TheoryVideoIndexApi::class.java), retrofit.create(WorkoutService::class.java),
            retrofit.create(NewPopularApi::class.java), retrofit.create(SyncApi::class.java),
            retrofit.create(CollectionApi::class.java), retrofit.create(SearchApi::class.java),
            retrofit.create(AutoRenewApi::class.java), retrofit.create(AutoRenewalApi::class.java),
            retrofit.create(BookApi::class.java), OkHttpClient(), null, ResourceProvider(context),
            retrofit.create(HomeApi::class.java), retrofit.create(FaqApi::class.java)
        )
    }

    @After
    fun tearDown() {
        // Tests that already stopped the stub still reach this stop call.
        database.close()
        BackendStub.stop()
    }

    /**
     * A new datasource per call; inside apply, database names the builder's property, so
     * this@AnatomyTest is needed to reach the test's own database.
     */
    private fun anatomy() = LocalAnatomyDatasource(local, ProductListBuilder().apply { database = this@AnatomyTest.database }, remote)

    /**
     * Each view model below passes its own variant number (2, 5, 6, 7), and the number is passed
     * through unchanged.
     */
    private fun boneSync(variant: Int) = BoneSyncUseCases(anatomy(), SyncRepositoryImpl(local, remote), LocalPrefsDatasource(local), logger, variant)

    /** Runs the main looper (the view models' scope) until [value] gives a result. */
    private fun <T : Any> await(value: () -> T?): T {
        // The deadline is wall-clock time, since background threads (Room, OkHttp) run in real
        // time and not on the looper's clock.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // Idling runs everything posted to the main looper, which is where the view models
            // publish their state.
            shadowOf(Looper.getMainLooper()).idle()
            // A null result keeps polling, so callers use takeIf to turn a value they do not want
            // yet into null.
            value()?.let { return it }
            // The sleep lets background work progress between passes.
            Thread.sleep(10)
        }
        throw AssertionError("the view model gave no result within a minute")
    }

    @Test
    fun theModelsSearchListsMusclesThenSkeletalItems() {
        val viewModel = AnatomySearchViewModel(logger, ExerciseSearchUseCaseImpl(SearchRepository(remote), logger, 1), LocalPrefsDatasource(local))
        viewModel.search("joint")
        // The stub's answer for "joint" gives j1 unlocked and j2 locked, both in the skeletal
        // chapter.
        val items = await { viewModel.state.value }
        assertEquals(listOf("j1", "j2"), items.map { it.id })
        assertEquals(listOf(false, true), items.map { it.isLocked })
        assertEquals("skeletal", items.first().chapter)

        viewModel.search("trapezius")
        // The state still holds the two joint results until the new answer arrives, so the wait
        // asks for a single item.
        assertEquals(listOf(SearchSheetItem("sm1", "Upper Trapezius", false, "muscular")), await { viewModel.state.value?.takeIf { it.size == 1 } })
        // An empty query clears the results.
        viewModel.search(" ")
        // A single idle is used instead of await, because the expected value is null and await
        // cannot wait for null.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, viewModel.state.value)
    }

    @Test
    fun aFailedSearchListsNothing() {
        val viewModel = AnatomySearchViewModel(logger, ExerciseSearchUseCaseImpl(SearchRepository(remote), logger, 1), LocalPrefsDatasource(local))
        // With the stub down the request fails, and the state becomes an empty list, not null,
        // which tells a failure apart from a cleared search.
        BackendStub.stop()
        viewModel.search("joint")
        assertEquals(emptyList<SearchSheetItem>(), await { viewModel.state.value })
    }

    @Test
    fun theBoneOverviewShowsTheBoneAndItsStops() {
        val viewModel = BoneOverviewViewModel(boneSync(2), RequestSender(context), anatomy(), LocalPrefsDatasource(local), SavedStateHandle(mapOf("boneId" to "b1")), logger)
        // Both collections are needed: loadBone fetches the bone and observeBone feeds boneState.
        viewModel.startFlowCollection { viewModel.loadBone(viewModel.boneId, viewModel.senderDeeplinkId) }
        viewModel.startFlowCollection { viewModel.observeBone() }
        val bone = await { viewModel.boneState.value }
        assertEquals("Cervical Spine", bone.name)
        assertEquals(false, viewModel.isLocked())
        // The rotate button walks the stops and starts again after the last.
        assertEquals(listOf(0L, 0L), listOf(viewModel.nextStop(), viewModel.nextStop()))
    }

    @Test
    fun aPaidBoneIsLockedWithoutSubscription() {
        val viewModel = BoneOverviewViewModel(boneSync(2), RequestSender(context), anatomy(), LocalPrefsDatasource(local), SavedStateHandle(mapOf("boneId" to "b2")), logger)
        viewModel.startFlowCollection { viewModel.loadBone(viewModel.boneId, viewModel.senderDeeplinkId) }
        viewModel.startFlowCollection { viewModel.observeBone() }
        assertEquals("Pelvis", await { viewModel.boneState.value }.name)
        assertTrue(viewModel.isLocked())
    }

    @Test
    fun anUnknownBoneEndsTheLoaderWithAFailure() {
        val viewModel = BoneOverviewViewModel(boneSync(2), RequestSender(context), anatomy(), LocalPrefsDatasource(local), SavedStateHandle(mapOf("boneId" to "nope")), logger)
        viewModel.startFlowCollection { viewModel.loadBone(viewModel.boneId, viewModel.senderDeeplinkId) }
        // takeIf turns false into null, so the wait ends only once loadFailed is true; the loader
        // must then be off.
        await { viewModel.loadFailed.value.takeIf { it } }
        assertEquals(false, viewModel.loader.value)
    }

    @Test
    fun theSubJointShowsItsMovementsByPlane() {
        val viewModel = SubJointViewModel(boneSync(5), anatomy(), LocalPrefsDatasource(local), SavedStateHandle(mapOf("subJointId" to "j1")), logger)
        // No collection is started here: the result appears without any call beyond the
        // constructor.
        val joint = await { viewModel.subJointReadOnly.value }
        assertEquals("Atlanto-occipital Joint", joint.name)
        val plane = joint.movements.groups.single()
        assertEquals("Sagittal", plane.title)
        assertEquals(listOf("Flexion"), plane.items.map { it.title })
        assertEquals(listOf("sm1"), plane.items.single().muscleIds)
    }

    @Test
    fun theMuscleOverviewSelectsTheSubMuscle() {
        val viewModel = MuscularOverviewSharedViewModel(boneSync(6), RequestSender(context), anatomy(), SavedStateHandle(mapOf("subMuscleId" to "sm2")), logger)
        // The static startFlowCollection runs the load task on the view model, and that task fills
        // selectedSubMuscleFlow.
        BaseErrorHandlingViewModel.startFlowCollection(viewModel, MuscularOverviewLoadTask(viewModel))
        val selected = await { viewModel.selectedSubMuscleFlow.value }
        assertEquals("Gluteus Maximus", selected.name)
        assertTrue(selected.isPaid)
        assertEquals(false, viewModel.isAnatomyDetailsBottomSheet())
    }

    /** The muscle's exercises screen's view model for m1, once its lists are loaded. */
    private fun muscleExercises(): MuscleExercisesViewModel {
        val exercises = FilterRepositoryImpl(local, ProductListBuilder().apply { database = this@AnatomyTest.database }, remote)
        val timestamps = SyncRepositoryImpl(local, remote)
        val preferences = LocalPrefsDatasource(local)
        // The exercises as the start of a session stores them.
        runBlocking {
            DataSource4(timestamps, logger).loadAll()
            ContentUpdateUseCaseImpl(exercises, timestamps, preferences, logger, 0).updateExercises(true)
        }
        val viewModel = MuscleExercisesViewModel(
            logger, exercises, ContentUpdateUseCaseImpl(exercises, preferences, timestamps, logger),
            ContentUpdateUseCaseImpl(exercises, timestamps, preferences, logger, 1), preferences,
            SavedStateHandle(mapOf("muscleId" to "m1")), ExerciseSearchUseCaseImpl(SearchRepository(remote), logger, 0)
        )
        // Returns only once the content state is Loaded, so callers can read the lists
        // synchronously.
        await { viewModel.contentState.value.takeIf { it == MuscleExercisesViewModel.ContentState.Loaded } }
        return viewModel
    }

    @Test
    fun theMusclesExercisesAreListedByRole() {
        val viewModel = muscleExercises()
        // Each role maps to its exercise ids; the stub gives one exercise per role for m1.
        val byRole = viewModel.categoryWithItems.value.mapValues { (_, items) -> items.map { it.id } }
        assertEquals(listOf("e1"), byRole[ExerciseCategory.TARGET])
        assertEquals(listOf("e2"), byRole[ExerciseCategory.SYNERGIST])
        assertEquals(listOf("e3"), byRole[ExerciseCategory.LENGTHENING])
        // The target role is shown first.
        assertEquals(listOf("e1"), viewModel.exercisesData.value.map { it.id })
    }

    @Test
    fun theMusclesExercisesAreSearchedByNameAndFavouritesShowOnlySaved() {
        val viewModel = muscleExercises()
        // The padded query is applied within the selected role: the target list has no match, so
        // it is empty.
        viewModel.searchQuery = " glute "
        viewModel.reloadVideoItems(ReloadRequest)
        assertEquals(emptyList<String>(), viewModel.exercisesData.value.map { it.id })
        // Switching role reapplies the same query, and e3 in the lengthening role matches it.
        viewModel.selectCategory(ExerciseCategory.LENGTHENING)
        assertEquals(listOf("e3"), viewModel.exercisesData.value.map { it.id })
        // Nothing is saved yet.
        viewModel.onFavoritesToggled()
        assertEquals(emptyList<String>(), viewModel.exercisesData.value.map { it.id })
    }

    private fun exerciseDetails(exerciseId: String): ExerciseDetailsSharedViewModel {
        val exercises = FilterRepositoryImpl(local, ProductListBuilder().apply { database = this@AnatomyTest.database }, remote)
        val preferences = LocalPrefsDatasource(local)
        // The folder use cases are built on the collection API and the search DAO.
        val folders = FolderItemUseCases(FolderRepositoryImpl(remote.collectionApi, database.searchDao), logger, 4)
        // loadExercise is started as soon as the view model exists, so a test only has to await
        // its flows.
        return ExerciseDetailsSharedViewModel(
            logger, SavedStateHandle(mapOf("exerciseId" to exerciseId)), DataSource4(exercises, logger), exercises,
            preferences, folders, ContentUpdateUseCaseImpl(exercises, SyncRepositoryImpl(local, remote), preferences, logger, 0),
            boneSync(7), ResourceProvider(context), TheoryContentRepositoryImpl(local, remote)
        ).also { it.startFlowCollection { it.loadExercise() } }
    }

    @Test
    fun theExerciseDetailsShowTheExerciseWithItsVideosAndMuscles() {
        val viewModel = exerciseDetails("e1")
        val exercise = await { viewModel.selectedMusclesFlow.value }
        assertEquals("Chin Tuck", exercise.title)
        assertEquals(false, exercise.isLocked)
        assertEquals(listOf("ve1"), exercise.correctVideos.map { it.id })
        assertEquals(listOf("m1"), exercise.targetMuscles)
        // The item count reported for the details list equals the exercise's items.
        assertEquals(exercise.items.size, viewModel.detailsItemCount)
        assertEquals(false, viewModel.loadingFlow.value)
    }

    @Test
    fun aPaidExerciseIsLockedAndStaysReadableOffline() {
        val online = exerciseDetails("e2")
        assertTrue(await { online.selectedMusclesFlow.value }.isLocked)
        // The first view model's fetch stored e2 locally, so the second one, built after the stub
        // stops, can only read it from the database.
        BackendStub.stop()
        val offline = exerciseDetails("e2")
        assertEquals("Wall Angel", await { offline.selectedMusclesFlow.value }.title)
    }

    /**
     * The id fills the first three fields; only the filter ids, the type and the primary filters
     * vary between cases, and the rest are blank.
     */
    private fun exercise(id: String, filters: List<String>, primary: List<String>, type: String = "exercise") = ExerciseEntity(
        id, id, id, false, false, "", null, "", "", filters, 0, false, emptyList(), emptyList(), emptyList(), emptyList(),
        "", type, emptyList(), "", "", primary
    )

    /**
     * Two filter groups, f1 and f2, with two sub-filters each.
     */
    private val bodyPart = FilterResult(AssetsFilterEntity("f1", "Body Part"), listOf(SubFilterEntity("f1a", "f1", "Neck"), SubFilterEntity("f1b", "f1", "Shoulders")))
    private val equipment = FilterResult(AssetsFilterEntity("f2", "Equipment"), listOf(SubFilterEntity("f2a", "f2", "None"), SubFilterEntity("f2b", "f2", "Band")))

    @Test
    fun filtersOfOneCategoryAreOredAndCategoriesAnded() = runBlocking {
        val filter = ExerciseSearchUseCaseImpl(SearchRepository(remote), logger, 0)
        val list = listOf(exercise("a", listOf("f1a", "f2a"), emptyList()), exercise("b", listOf("f1b", "f2b"), emptyList()),
            exercise("c", listOf("f1b", "f2a"), emptyList()), exercise("u", listOf("f1a", "f2a"), emptyList(), "userGenerated"))
        // With nothing selected every exercise passes except "u", whose type is userGenerated.
        assertEquals(listOf("a", "b", "c"), filter(list, "", emptyList(), listOf(bodyPart, equipment)).map { it.id })
        val either = listOf(SubFilterEntity("f1a", "f1", ""), SubFilterEntity("f1b", "f1", ""))
        // f1a or f1b: choices within one group are ORed, so a, b and c all pass; a set is compared
        // because the order is not checked here.
        assertEquals(setOf("a", "b", "c"), filter(list, "", either, listOf(bodyPart, equipment)).map { it.id }.toSet())
        // Adding f2a ANDs the second group: b carries f2b instead of f2a and drops out, leaving a
        // and c.
        assertEquals(listOf("a", "c"), filter(list, "", either + SubFilterEntity("f2a", "f2", ""), listOf(bodyPart, equipment)).map { it.id })
    }

    @Test
    fun exercisesWhosePrimaryFiltersMatchEveryGroupComeFirst() = runBlocking {
        val filter = ExerciseSearchUseCaseImpl(SearchRepository(remote), logger, 0)
        val both = listOf("f1a", "f2a")
        val list = listOf(exercise("none", both, emptyList()), exercise("equipment", both, listOf("f2a")),
            exercise("all", both, both), exercise("body", both, listOf("f1a")))
        val selected = listOf(SubFilterEntity("f1a", "f1", ""), SubFilterEntity("f2a", "f2", ""))
        // "all" has primary filters in both selected groups and comes first; "body" and
        // "equipment" each match one group; "none" has no primary filter and comes last.
        assertEquals(listOf("all", "body", "equipment", "none"), filter(list, "", selected, listOf(bodyPart, equipment)).map { it.id })
    }

    @Test
    fun aSearchQueryFiltersTheBackEndsAnswer() = runBlocking {
        val filter = ExerciseSearchUseCaseImpl(SearchRepository(remote), logger, 0)
        // The local list is empty, so e3 can only come from the back end's answer for "bridge";
        // with the stub stopped, the same call gives nothing.
        assertEquals(listOf("e3"), filter(emptyList(), "bridge", emptyList(), emptyList()).map { it.id })
        BackendStub.stop()
        assertEquals(emptyList<String>(), filter(emptyList(), "bridge", emptyList(), emptyList()).map { it.id })
    }
}
