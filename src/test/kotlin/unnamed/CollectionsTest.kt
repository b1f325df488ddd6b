package unnamed

import backend.BackendStub
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Creating, renaming and filling a folder, through the collection screens' view models and use cases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until App is in the build (start issue)
class CollectionsTest {
    private lateinit var backend: AuthBackend
    private lateinit var folders: FolderRepositoryImpl

    @Before
    fun setUp() {
        backend = AuthBackend("collections_test")
        runBlocking {
            val account = backend.api.registerUser("saver@example.org", "Saver", "secret", "en", "35", "2.5.3") as Success
            backend.api.fetchLesson(account.value, "auth_log_pass")
        }
        folders = FolderRepositoryImpl(backend.api.repository.collectionApi, backend.database.searchDao)
    }

    @After
    fun tearDown() = backend.close()

    private fun createFolder(name: String): FolderEvent {
        val viewModel = CreateFolderViewModel2(FolderItemUseCases(folders, backend.logger, 0), folders, backend.logger, ResourceProvider(backend.context))
        viewModel.createFolder(name)
        return backend.awaitFirst(viewModel.folderFlow)
    }

    @Test
    fun anItemIsSavedToANewFolder() {
        val created = createFolder("Neck") as FolderCreatedEvent

        val save = SaveToFolderViewModel(FolderItemUseCases(folders, backend.logger, 0), folders, backend.logger, ResourceProvider(backend.context))
        save.loadFolders()
        assertEquals(listOf("Neck"), backend.awaitFirst(save.folders.filter { it.isNotEmpty() }).map { it.name })
        save.selectFolder(created.folderId, true)
        save.saveToFolder("v1", "t1", "theory", "postural")
        assertEquals("Neck", (backend.awaitFirst(save.results) as SavedResult).message)
        val stored = runBlocking { (folders.getFolders("type_saved").first() as Success).value }
        assertEquals(1, stored.single().items.size)
    }

    @Test
    fun aFolderTheServerCannotCreateEndsInTheErrorDialog() {
        BackendStub.stop()
        val error = createFolder("Neck") as ErrorDialogEvent
        assertEquals(backend.context.getString(air.com.musclemotion.posture.R.string.error_collection_create_folder), error.message)
    }

    @Test
    fun aSecondFolderOfTheSameNameIsRefused() {
        assertTrue(createFolder("Neck") is FolderCreatedEvent)
        val refused = createFolder("Neck") as NameErrorEvent
        assertEquals(backend.context.getString(air.com.musclemotion.posture.R.string.folder_with_that_name_already_exists), refused.errorMessage)
    }

    @Test
    fun aRenamedFolderIsRenamedOnTheServerAndLocally() {
        val created = createFolder("Neck") as FolderCreatedEvent
        val renamed = runBlocking { FolderItemUseCases(folders, backend.logger, 0).renameFolder(created.folderId, "Back", "type_saved") }
        assertTrue(renamed is Success)
        val remote = runBlocking { (folders.fetchFolders("type_saved") as Success).value }
        assertEquals("Back", remote.single { it.id == created.folderId }.title)
        val stored = runBlocking { (folders.getFolders("type_saved").first() as Success).value }
        assertEquals(listOf("Back"), stored.map { it.key })
    }
}
