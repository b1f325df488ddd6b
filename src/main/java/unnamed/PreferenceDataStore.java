/*
 * Builds a session store named by fileName and reads from it on demand. The constructor wires a
 * callback, a migrations provider and a coroutine scope into a DataStoreDelegate. It then creates
 * the delegate's store once under the delegate's lock and keeps it in dataStore. load runs a fetch
 * against the store and blocks the caller until it finishes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import java.util.List;

/**
 * Holds a data store created lazily once per delegate.
 */
public final class PreferenceDataStore {
    /**
     * Kotlin property-reference metadata for the dataStore delegate, built once in the static
     * initializer.
     */
    public static final ValueSource2[] delegates;
    public final String fileName;
    public final ThreadLocal threadLocal;
    public final SessionStore dataStore;

    static {
        PropertyRef propertyRef = new PropertyRef(CallableRef.NO_RECEIVER, PreferenceDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegates = new ValueSource2[]{JvmPrimitive.factory.property(propertyRef)};
    }

    public PreferenceDataStore(Context context, String fileName) {
        this.fileName = fileName;
        this.threadLocal = new ThreadLocal<>();
        PreferenceCallback preferenceCallback = new PreferenceCallback(this, 0);
        TaggedHolder taggedHolder = new TaggedHolder(preferenceCallback, 14);
        ResultMapper migrationsProvider = new PreferenceCallback(this, 1);
        ScreenRecordingScope recordingDispatchers = RecordingDispatchers.dispatcher;
        DispatcherContext dispatcherContext = DispatcherContext.INSTANCE;
        JobHandle job = JobFactory.newJob();
        // The scope combines the shared dispatcher context with a fresh job and is handed both to
        // the delegate and to the store it builds.
        CoroutineScope coroutineScope = CoroutineHelpers.createScope(CoroutineUtils.combine(dispatcherContext, job));
        DataStoreDelegate storage = new DataStoreDelegate(fileName, taggedHolder, migrationsProvider, coroutineScope);
        DelegatingSessionStore store = storage.instance;
        // Double-checked creation: the unlocked read skips the lock once an instance exists, and
        // the re-check inside the lock keeps two threads from both building one.
        if (store == null) {
            synchronized (storage.lock) {
                if (storage.instance == null) {
                    // Migrations and file access are set up against the application context, not
                    // the context passed in.
                    Context applicationContext = context.getApplicationContext();
                    List list = (List) migrationsProvider.invoke(applicationContext);
                    MultiActionRunnable multiActionRunnable = new MultiActionRunnable(17, applicationContext, storage);
                    Object none = FileStorage.NONE;
                    RowType rowType = RowType.DEFAULT;
                    ProducerFunction producerFunction = new ProducerFunction(2, multiActionRunnable);
                    QueryDispatcher queryDispatcher = new QueryDispatcher(19);
                    FileStorage fileStorage = new FileStorage(rowType, queryDispatcher, producerFunction);
                    List migrations = CollectionsKt.listOf(new MultiStepCoroutine(list, null, 16));
                    SyncViewModel syncViewModel = new SyncViewModel(fileStorage, migrations, taggedHolder, coroutineScope);
                    DelegatingSessionStore innerStore = new DelegatingSessionStore(syncViewModel);
                    // The stored instance is two DelegatingSessionStore layers around a
                    // SyncViewModel given the file storage, the migration step, the callback
                    // holder and the scope.
                    storage.instance = new DelegatingSessionStore(innerStore);
                }
                store = storage.instance;
            }
        }
        this.dataStore = store;
    }

    public final void load(ResultMapper mapper) {
        FetchFunction fetchFunction = new FetchFunction(this, mapper, null, 7);
        // runBlocking holds the calling thread until the fetch finishes.
        PreferencesSnapshot snapshot = (PreferencesSnapshot) LangUtils.runBlocking(EmptyContext.INSTANCE, fetchFunction);
    }
}
