package air.com.musclemotion.realm;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Singleton that sets Realm's default configuration and keeps one Realm open for the main thread.
 * Other threads get their own instances.
 */
public class RealmHelper {
    /**
     * Schema version every configuration is built with. It must match the last step in
     * RealmDatabaseMigration.
     */
    public static final long REALM_DB_SCHEME = 47;
    /**
     * Oldest stored version the migration can start from. Older files are deleted and recreated
     * instead of migrated.
     */
    public static final long REALM_DB_SCHEME_MIGRATION = 39;

    private volatile static RealmHelper instanceRealmHelper = null;
    private volatile static boolean isInitFromApplicationInProgress = false;
    private volatile Realm mainThreadRealm;

    /**
     * Sets the default Realm configuration. The database is migrated when possible,
     * otherwise it is deleted if a migration is needed.
     *
     * @param isInitAfterException true after a failed attempt; deletes the database first if no instance is open.
     */
    private RealmHelper(boolean isInitAfterException) {
        RealmConfiguration realmConfiguration;

        // Retry path: the file is wiped so the rebuilt configuration starts from an empty
        // database.
        if (isInitAfterException) {
            // Get required realm
            RealmConfiguration configToDelete = Realm.getDefaultConfiguration();
            // Delete only if no Realm instance is open
            if (Realm.getGlobalInstanceCount(configToDelete) == 0) {
                Realm.deleteRealm(configToDelete);
            }
            Logger.d(
                    "RealmHelper",
                    "RealmHelper(boolean isInitAfterException) -> isInitAfterException == true -> run deleteRealmIfMigrationNeeded()"
            );
            // Create configuration
            realmConfiguration = new RealmConfiguration.Builder()
                    .schemaVersion(REALM_DB_SCHEME)
                    .deleteRealmIfMigrationNeeded()
                    .build();
        } else {
            // Opened with a bare configuration only to read the stored schema version, then closed
            // at once so it does not hold the file open for the real configuration.
            DynamicRealm dynamicRealm = DynamicRealm.getInstance(new RealmConfiguration.Builder().build());
            long currentRealmDbVersion = dynamicRealm.getVersion();
            dynamicRealm.close();
            Logger.d(
                    "RealmHelper",
                    "RealmHelper(boolean isInitAfterException) -> Current schema version is: " +
                            currentRealmDbVersion +
                            " REALM_DB_SCHEME is: " +
                            REALM_DB_SCHEME +
                            " REALM_DB_SCHEME_MIGRATION is: " +
                            REALM_DB_SCHEME_MIGRATION
            );
            // A stored version of 41 migrates through the later steps, while 38 is deleted and
            // loses its data.
            if (currentRealmDbVersion >= REALM_DB_SCHEME_MIGRATION) {
                Logger.d(
                        "RealmHelper",
                        "RealmHelper(boolean isInitAfterException) -> isInitAfterException == false -> run migration(new RealmDatabaseMigration())"
                );
                realmConfiguration = new RealmConfiguration.Builder()
                        .schemaVersion(REALM_DB_SCHEME)
                        .migration(new RealmDatabaseMigration())
                        .build();
            } else {
                Logger.d(
                        "RealmHelper",
                        "RealmHelper(boolean isInitAfterException) -> run deleteRealmIfMigrationNeeded()"
                );
                // Create configuration
                realmConfiguration = new RealmConfiguration.Builder()
                        .schemaVersion(REALM_DB_SCHEME)
                        .deleteRealmIfMigrationNeeded()
                        .build();
            }
        }

        // Must come before the getDefaultInstance calls below, which read this configuration.
        Realm.setDefaultConfiguration(realmConfiguration);
        // Close old main thread realm
        if (mainThreadRealm != null && !mainThreadRealm.isClosed()) {
            Logger.d(
                    "RealmHelper",
                    "RealmHelper(boolean isInitAfterException) -> mainThreadRealm is not null && not closed"
            );
            mainThreadRealm.close();
            mainThreadRealm = null;
        }

        // Realm instances are bound to the thread that opened them, so the shared instance is
        // opened on the main looper.
        if (isInstanceInMainThread()) {
            Logger.d(
                    "RealmHelper",
                    "RealmHelper(boolean isInitAfterException) -> isInstanceInMainThread() is true"
            );
            mainThreadRealm = Realm.getDefaultInstance();
        } else {
            Logger.d(
                    "RealmHelper",
                    "RealmHelper(boolean isInitAfterException) -> isInstanceInMainThread() is false"
            );
            // Create the main thread realm on the main thread
            new Handler(Looper.getMainLooper()).post(this::setMainThreadRealm);
        }
    }

    /**
     * Returns the singleton, creating it on first use and retrying with fallbacks on failure.
     *
     * @return RealmHelper instance.
     */
    public static RealmHelper get() {
        if (instanceRealmHelper == null) {
            synchronized (RealmHelper.class) {
                if (instanceRealmHelper == null) {
                    try {
                        // may be realm is not initialized properly.
                        // and this method not try to crash and do migration.
                        // if migration is failed it just do full delete of database.
                        Logger.d(
                                "RealmHelper",
                                "RealmHelper get() -> isInitAfterException == false"
                        );
                        instanceRealmHelper = new RealmHelper(false);
                    } catch (Exception e) {
                        App.logToCrashlytics(e);
                        Logger.e(
                                "RealmHelper",
                                "RealmHelper get() -> isInitAfterException == false. -> Crashed!!! \n Exception is: " +
                                        e.toString());

                        try {
                            Logger.d(
                                    "RealmHelper",
                                    "RealmHelper get() -> isInitAfterException == true"
                            );
                            instanceRealmHelper = new RealmHelper(true);
                        } catch (Exception e1) {
                            App.logToCrashlytics(e1);
                            Logger.e(
                                    "RealmHelper",
                                    "RealmHelper get() -> isInitAfterException == true. -> Crashed!!! \n Exception is: " +
                                            e1.toString()
                            );
                            try {
                                Logger.d(
                                        "RealmHelper",
                                        "RealmHelper get() -> isInitAfterException == false. Try second time."
                                );
                                // Try the migration path once more
                                instanceRealmHelper = new RealmHelper(false);
                            } catch (Exception e2) {
                                App.logToCrashlytics(e2);
                                Logger.e(
                                        "RealmHelper",
                                        "RealmHelper get() -> isInitAfterException == true. -> Second time Crashed!!! \n Exception is: " +
                                                e2.toString());
                                // The singleton stays null here, so the next call to get repeats
                                // the whole sequence.
                                throw new RuntimeException("Database did not loaded. Please install app from scratch");
                            }
                        }

                    }

                    // If we reached this line we have a RealmHelper instance
                    isInitFromApplicationInProgress = false;
                    Logger.d(
                            "RealmHelper",
                            "RealmHelper get() -> SUCCESS");
                }
            }
        }

        return instanceRealmHelper;
    }

    /**
     * Method to get or create new instance in background thread.
     *
     * @return A new or existing Realm instance with the given configuration.
     */
    @NonNull
    private Realm getNonMainThreadRealm() {
        // Each call opens a new reference-counted instance, and the caller must release it through
        // closeRealm.
        return Realm.getDefaultInstance();
    }

    /**
     * Method to initialize Realm from application.
     *
     * @param context the Android Context.
     */
    public static void init(Context context) {
        // Set before Realm.init so getRealm returns null to any caller while setup runs.
        isInitFromApplicationInProgress = true;
        // Realm.init must come before any configuration or instance call.
        Realm.init(context);
        RealmHelper.get();
    }

    /**
     * Method to check Thread of our instance.
     */
    private boolean isInstanceInMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Save a Realm instance from the main thread.
     */
    private void setMainThreadRealm() {
        mainThreadRealm = Realm.getDefaultInstance();
    }

    /**
     * Closes a caller's Realm but never the shared main-thread one. Errors while closing are
     * logged, not thrown.
     */
    public void closeRealm(Realm r) {
        if (r != null && !r.equals(mainThreadRealm) && !r.isClosed()) {
            try {
                r.close();
            } catch (Throwable e) {
                Logger.e("RealmHelper", "closeRealm -> Throwable: " + e);
            }
        }
    }

    /**
     * Returns the desired instance depending on the thread.
     *
     * @return A new or existing Realm instance with the given configuration, or null while
     * initialization from the application is in progress.
     */
    public Realm getRealm() {
        // Callers must handle the null returned during initialization.
        if (!isInitFromApplicationInProgress) {
            if (isInstanceInMainThread()) {
                return mainThreadRealm;
            } else {
                return getNonMainThreadRealm();
            }
        } else {
            return null;
        }
    }
}
