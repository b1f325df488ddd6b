/*
 * Tests the data layer built by AppGraph's component against BackendStub. The areas covered are:
 * every graph binding, start-of-session caching into the repositories the screens read, freshness
 * checks that skip a fetch, per-section theory refresh, sign-in and token storage, folder
 * creation, how failures map to error types, the logging interceptor's single send, and the
 * database schema with its migration. Each test gets a new graph that is not signed in; tests that
 * need a session call signIn themselves. The count helper runs raw SQL through Room on the
 * component's own database, so opening it there also applies any migration.
 */
package unnamed

import air.com.musclemotion.data.local.MMDatabase
import androidx.room.util.performSuspending
import backend.BackendStub
import dagger.internal.Provider
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The data layer as the real App's AppComponent and ServiceProvider build it, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var graph: AppGraph
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        graph = AppGraph()
        component = graph.component
    }

    @After
    fun tearDown() = graph.close()

    @Test
    fun everyBindingOfTheAppGraphIsBuilt() {
        // Uses reflection over AppComponent's public fields and keeps only those whose declared
        // type is exactly dagger's Provider. Calling get on each builds that binding, and the
        // field's name becomes the failure message.
        for (field in AppComponent::class.java.fields.filter { it.type == Provider::class.java }) {
            assertNotNull(field.name, (field.get(component) as Provider<*>).get())
        }
        // The base URL is the server the preference sp_server names.
        assertEquals(BackendStub.baseUrl(), (component.bindingKey24Provider.get() as Retrofit).baseUrl().toString())
    }

    @Test
    fun startOfSessionCachingStoresTheContentTheScreensRead() = runBlocking {
        // The screens' data is filled only after this caching call. Every read below comes from
        // stored copies.
        component.createStartDataCachingUseCase().startDataCaching()

        val exercises = (component.filterRepositoryProvider.get() as FilterRepository).observeExercisesWithSaved().first() as Success
        assertEquals(listOf("e1", "e2", "e3"), exercises.value.map { it.id }.sorted())
        // Each exercise keeps its own list of targets.
        assertEquals(listOf("m1"), exercises.value.single { it.id == "e1" }.targets)
        val theory = component.theoryContentRepositoryProvider.get() as TheoryContentRepositoryImpl
        val therapeutics = theory.observeTheoryContent("therapeutics").first().single()
        assertEquals(listOf("t6"), therapeutics.theoryItems.map { it.id })
        assertEquals(listOf("e1", "e2"), therapeutics.exercises.map { it.id }.sorted())
        assertEquals(listOf("t1", "t4"), theory.observeMostViewedVideos().first().map { it.id }.sorted())
        val home = component.homeLocalDataSourceProvider.get() as HomeRepository
        assertEquals(listOf("r1", "r2"), home.observeHomeScreenData().first().recommended.map { it.id }.sorted())
        // One news item can stand in several lists; each list reads its own copy.
        assertEquals(listOf("n1", "n3"), home.observeNewPopular("popular").first().map { it.newsId }.sorted())
        // The same news item also appears in the new list.
        assertTrue("n1" in home.observeNewPopular("new").first().map { it.newsId })
        val anatomy = component.anatomyContentRepositoryProvider.get() as LocalAnatomyDatasource
        assertEquals(listOf("b1", "b2", "j1", "j2"), anatomy.getBoneJointPreviews().first().map { it.id }.sorted())
        assertEquals(listOf("sm1", "sm2"), anatomy.getSubMusclesPreview().first().map { it.id }.sorted())
        // The item-to-node table covers all three kinds together: bones, joints and sub-muscles.
        assertEquals(listOf("b1", "b2", "j1", "j2", "sm1", "sm2"), anatomy.getItemToNodes().map { it.itemId }.sorted())
        assertEquals("free", (component.bookRepositoryProvider.get() as BookRepositoryImpl).observeBook().first()!!.book.id)
        val faq = ((component.contentRepositoryProvider.get() as FaqRepositoryImpl).observe().first() as Success).value!!
        assertEquals("a1", (faq.areas.first() as FaqAreaItemDomain).id)
    }

    @Test
    fun filtersSyncStoresEachFilterWithItsSubfilters() = runBlocking {
        // Runs loadAll on the ServerTimestampsRepository the component hands out before the
        // exercise update runs.
        DataSource4(component.requestHandlerProvider.get() as ServerTimestampsRepository, component.getLogManager()).loadAll()
        // Success(true) means the update fetched and stored new exercises.
        assertEquals(Success(true), component.createContentUpdateUseCaseType1().updateExercises(true))
        val filters = ((component.filterRepositoryProvider.get() as FilterRepository).getFilters().first() as Success).value
        assertEquals(listOf("f1a", "f1b", "f1c"), filters.single { it.assetsFilter.id == "f1" }.subFilters.map { it.id }.sorted())
    }

    @Test
    fun contentAsNewAsTheServersIsNotFetchedAgain() = runBlocking {
        component.createStartDataCachingUseCase().startDataCaching()
        // The server keeps its timestamps, so the stored copy is now as new as the server's.
        BackendStub.stop()
        // Success(false) rather than a Failure means the update finished without a failed request
        // and had nothing new to store.
        assertEquals(Success(false), component.createContentUpdateUseCaseType0().updateExercises(true))
    }

    @Test
    fun aSectionsRefreshKeepsTheOtherSections() = runBlocking {
        val update = component.createRemoteTheoryUpdateUseCase()
        assertEquals(Success(true), update.updateTheoryCategoriesByMode(false, "postural"))
        assertEquals(Success(true), update.updateTheoryCategoriesByMode(false, "therapeutics"))
        // Therapeutics is refreshed twice. The checks below show that neither refresh removed the
        // postural section stored before.
        assertEquals(Success(true), update.updateTheoryCategoriesByMode(false, "therapeutics"))

        val theory = component.theoryContentRepositoryProvider.get() as TheoryContentRepositoryImpl
        assertEquals(listOf("c2"), theory.observeTheoryContent("postural").first().map { it.theoryCategory.id })
        assertEquals(listOf("iv2"), theory.observeIntroductionVideos("postural").first().map { it.id })
        // An empty section returns the categories of every stored section.
        assertEquals(listOf("c2", "c3"), theory.observeTheoryContent("").first().map { it.theoryCategory.id }.sorted())
    }

    @Test
    fun theWholeCategoryListIsNotEmptyOnceASectionIsStored() = runBlocking {
        assertEquals(Success(true), component.createRemoteTheoryUpdateUseCase().updateTheoryCategoriesByMode(false, "postural"))
        // "" stands for every section, as observeTheoryContent("") reads them.
        assertEquals(Success(false), (component.theoryContentRepositoryProvider.get() as TheoryContentRepositoryImpl).isTheoryCategoriesListEmpty(""))
    }

    @Test
    fun signingInStoresTheSessionTheNextCallsCarry() = runBlocking {
        val account = component.apiServiceProvider.get() as ApiService
        // Registers the account. A login with the wrong password then fails with
        // UnauthorizedResult.
        assertTrue(account.registerUser("reader@example.org", "Reader", "secret", "en", "35", "2.5.3") is Success)
        assertTrue((account.submitReport("reader@example.org", "wrong", true, "35", "2.5.3") as Failure).error is UnauthorizedResult)

        val login = account.submitReport("reader@example.org", "secret", true, "35", "2.5.3") as Success
        // fetchLesson with the login's result stores the session. That is why sp_token holds the
        // token afterwards.
        account.fetchLesson(login.value, "auth_log_pass")
        assertEquals(login.value.token, graph.prefs.getString("sp_token", null))
        // users/current answers only with the stored token.
        assertEquals("reader@example.org", (account.refreshToken() as Success).value.email)
    }

    @Test
    fun aFolderCreatedOnTheCollectionsScreenIsStoredInItsTable() {
        // Without signing in, the folder call would end in UnauthorizedResult, as
        // withoutATokenTheServerAnswersUnauthorized shows.
        graph.signIn("data@example.org")
        // The new-folder dialog's view model creates it; the collections screen's (MyCollectionsFragment) reads it anew.
        val creation = graph.viewModel(8) as CreateFolderViewModel
        creation.createFolder("Neck")
        assertTrue(graph.awaitFirst(creation.folderFlow) is FolderCreatedEvent)
        // A second view model reads the folder from the database, not from the creation event.
        val collections = graph.viewModel(26) as MyCollectionsViewModel
        collections.getSubFolderDb()
        // The subFolders flow can emit an empty list first, so the check waits for a non-empty
        // one.
        assertEquals(listOf("Neck"), graph.awaitFirst(collections.subFolders.filter { it.isNotEmpty() }).map { it.key })
        val stored = runBlocking { (component.collectionFolderDaoProvider.get() as CollectionFolderDao).observeFolders("type_saved").first() }
        // The view model's folder and the DAO's row share one id, which shows the view model reads
        // that table.
        assertEquals(collections.subFolders.value.single().id, stored.single().folder.id)
    }

    @Test
    fun withoutATokenTheServerAnswersUnauthorized() = runBlocking {
        // The graph here has no session, so no token is sent.
        val result = (component.folderRepositoryProvider.get() as FolderRepository).createSavedFolder("Neck") as Failure
        assertTrue(result.error is UnauthorizedResult)
    }

    @Test
    fun anUnreachableServerEndsInUnknownError() = runBlocking {
        graph.signIn("data@example.org")
        BackendStub.stop()
        val error = ((component.folderRepositoryProvider.get() as FolderRepository).createSavedFolder("Neck") as Failure).error
        // The IOException from the stopped server is kept inside UnknownError.
        assertTrue(error is UnknownError && error.exception is java.io.IOException)
    }

    @Test
    fun aCallThatFailsOnTheNetworkIsSentOnceAndFailsAsItDid() {
        var sent = 0
        val logger = component.getLogManager()
        // The logging interceptor goes first. The second interceptor counts every time it is
        // reached and throws, standing in for a network failure.
        val client = okhttp3.OkHttpClient.Builder().addInterceptor(LoggingInterceptor(DescriptionBinding(logger, 23), logger))
            .addInterceptor { sent++; throw java.io.IOException("connection reset") }.build()
        val post = okhttp3.Request.Builder().url(BackendStub.baseUrl() + "folders").post("{}".toRequestBody()).build()
        // runCatching captures the exception that execute throws.
        val error = runCatching { client.newCall(post).execute() }.exceptionOrNull()
        // A count of 1 shows the call was not retried, and the message shows the logging
        // interceptor passed the original exception on unchanged.
        assertEquals(listOf(1, "connection reset"), listOf(sent, error?.message))
    }

    @Test
    fun aDatabaseOfVersion51IsMigratedToTheCurrentSchema() {
        // Writes a file with one old table and one row, marked as version 51, before anything
        // opens it through Room.
        val file = graph.app.getDatabasePath("mm_database")
        file.parentFile!!.mkdirs()
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE ExerciseEntity (id TEXT PRIMARY KEY NOT NULL, name TEXT)")
            it.execSQL("INSERT INTO ExerciseEntity VALUES ('old', 'Old')")
            it.version = 51
        }
        // The count helper opens the database through Room, which migrates the file. Afterwards
        // there are 61 tables ending in Entity, and the old exercise row is gone.
        assertEquals(listOf(61L, 0L), count("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name LIKE '%Entity'", "SELECT COUNT(*) FROM ExerciseEntity"))
    }

    @Test
    fun databaseOpensWithEveryTable() {
        // A database Room creates from scratch has the same 61 tables as a migrated one.
        assertEquals(listOf(61L), count("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name LIKE '%Entity'"))
    }

    /**
     * Runs each query read-only and outside a transaction, and returns the first column of each
     * query's first row as a Long, in query order. Every query must return at least one row.
     */
    private fun count(vararg queries: String) = runBlocking {
        performSuspending(component.databaseProvider.get() as MMDatabase, true, false) { connection ->
            queries.map { sql -> connection.prepare(sql).use { it.step(); it.getLong(0) } }
        }
    }
}
