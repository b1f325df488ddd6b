/*
 * Tests the collections flow: creating, filling, emptying and renaming a saved-items folder, plus
 * the two ways a folder creation can fail. Each test starts from a new AppGraph that is signed in
 * and closed after the test, so no folder carries over between tests. Most tests go through
 * createFolder and then check the outcome in two places: the stored copy, which getFolders reads
 * as a flow, and the server's copy, which fetchFolders asks for.
 */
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

/** Creating, renaming and filling a folder, through the collection screens' view models and use cases. */
@RunWith(RobolectricTestRunner::class)
class CollectionsTest {
    private lateinit var graph: AppGraph
    private lateinit var folders: FolderRepository

    @Before
    fun setUp() {
        graph = AppGraph()
        graph.signIn("saver@example.org")
        // The repository comes from the same component that the view models and use cases use. Its
        // results therefore reflect what those calls wrote.
        folders = graph.component.folderRepositoryProvider.get() as FolderRepository
    }

    @After
    fun tearDown() = graph.close()

    /**
     * Returns the first folder event, whatever its kind. Callers cast it to the kind they expect,
     * so any other outcome fails the test with a ClassCastException.
     */
    private fun createFolder(name: String): FolderEvent {
        val viewModel = graph.viewModel(8) as CreateFolderViewModel
        viewModel.createFolder(name)
        return graph.awaitFirst(viewModel.folderFlow)
    }

    @Test
    fun anItemIsSavedToANewFolder() {
        val created = createFolder("Neck") as FolderCreatedEvent

        val save = graph.viewModel(39) as SaveToFolderViewModel
        save.loadFolders()
        // The folders flow can emit an empty list before loadFolders completes, so only the first
        // non-empty list is compared.
        assertEquals(listOf("Neck"), graph.awaitFirst(save.folders.filter { it.isNotEmpty() }).map { it.name })
        // The folder is selected by the id from the creation event, because saveToFolder writes
        // into the selected folder.
        save.selectFolder(created.folderId, true)
        save.saveToFolder("v1", "t1", "theory", "postural")
        assertEquals("Neck", (graph.awaitFirst(save.results) as SavedResult).message)
        // Reads the stored folders of the type_saved kind once. After a single save, the only
        // folder should hold exactly one item.
        val stored = runBlocking { (folders.getFolders("type_saved").first() as Success).value }
        assertEquals(1, stored.single().items.size)
    }

    @Test
    fun aRemovedItemLeavesItsFolderThroughTheAppsWorker() {
        val created = createFolder("Neck") as FolderCreatedEvent
        // Puts an item in the folder directly through the use case, so the worker started below
        // has something to remove.
        runBlocking { graph.component.createFolderItemUseCasesType1().addItemToFolder(created.folderId, "v1", "t1", "theory", "type_saved", "postural") }
        // As BaseCollectionFragment sends it: WorkManager runs RemoveSavedWorker through App's worker factory.
        val request = AppEventsHelper.buildRemoveSavedRequest("t1", "v1", "type_saved", "")
        val workManager = androidx.work.WorkManager.getInstance(graph.app)
        workManager.enqueue(request)
        // The WorkInfo flow can emit null before WorkManager knows the request, so it waits for a
        // non-null info in a finished state. SUCCEEDED is then checked separately.
        val info = graph.awaitFirst(workManager.getWorkInfoByIdFlow(request.id).filter { it != null && it.state.isFinished })!!
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, info.state)
        val stored = runBlocking { (folders.getFolders("type_saved").first() as Success).value }
        assertTrue(stored.single().items.isEmpty())
        // Also checks the server's copy, which fetchFolders asks for, not only the stored one.
        // Either null or an empty file list counts as the item being gone.
        assertTrue(runBlocking { (folders.fetchFolders("type_saved") as Success).value }.single { it.id == created.folderId }.files.isNullOrEmpty())
    }

    @Test
    fun aFolderTheServerCannotCreateEndsInTheErrorDialog() {
        // With the server stopped, the create request fails, and the view model reports it with
        // the error dialog's text rather than a name error.
        BackendStub.stop()
        val error = createFolder("Neck") as ErrorDialogEvent
        assertEquals(graph.app.getString(air.com.musclemotion.posture.R.string.error_collection_create_folder), error.message)
    }

    @Test
    fun aSecondFolderOfTheSameNameIsRefused() {
        assertTrue(createFolder("Neck") is FolderCreatedEvent)
        // The second create with the same title is turned into a NameErrorEvent that carries the
        // duplicate-name text.
        val refused = createFolder("Neck") as NameErrorEvent
        assertEquals(graph.app.getString(air.com.musclemotion.posture.R.string.folder_with_that_name_already_exists), refused.errorMessage)
    }

    @Test
    fun aRenamedFolderIsRenamedOnTheServerAndLocally() {
        val created = createFolder("Neck") as FolderCreatedEvent
        // Renames through the use case alone. Both checks below show that it updated the server
        // and the stored folder.
        val renamed = runBlocking { graph.component.createFolderItemUseCasesType0().renameFolder(created.folderId, "Back", "type_saved") }
        assertTrue(renamed is Success)
        val remote = runBlocking { (folders.fetchFolders("type_saved") as Success).value }
        assertEquals("Back", remote.single { it.id == created.folderId }.title)
        val stored = runBlocking { (folders.getFolders("type_saved").first() as Success).value }
        // The stored folder's key is its title, so after the rename it lists "Back" and nothing
        // else.
        assertEquals(listOf("Back"), stored.map { it.key })
    }
}
