package unnamed;

import air.com.musclemotion.App;
import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity;
import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Sets Realm up for the app (the start's later check for an old Realm file builds a configuration),
 * then moves the downloads that the older app kept in Realm into Room's downloads folder and deletes
 * the Realm file. With no Realm file there is nothing to move, and no Realm is opened.
 */
public final class RealmMigrationHelper {
    public static final RealmMigrationHelper instance = new RealmMigrationHelper();
    /** The folder the moved downloads go to; Room keeps downloads under the type "type_downloads". */
    public static final String MIGRATED_FOLDER_ID = "realm_downloads";

    public static void migrate(App app) throws InterruptedException {
        Realm.init(app);
        File realmFile = new File(app.getFilesDir(), "default.realm");
        if (!realmFile.exists()) {
            app.getLogger().logMessage("RealmMigrationHelper", "migrate() -> no Realm file, nothing to move", null);
            return;
        }
        // The last schema of the older app, read without its model classes.
        RealmConfiguration config = new RealmConfiguration.Builder().schemaVersion(49L).build();
        List<CollectionFolderFileEntity> files = new ArrayList<>();
        DynamicRealm realm = DynamicRealm.getInstance(config);
        try {
            long index = 0;
            for (DynamicRealmObject download : realm.where("Download").findAll()) {
                String id = download.getString("id");
                String parentId = download.getString("parentId");
                String section = download.getString("section");
                String name = download.getString("name");
                files.add(new CollectionFolderFileEntity(MIGRATED_FOLDER_ID, id, "", section == null ? "" : section, id,
                        parentId == null ? id : parentId, name == null ? "" : name, download.getString("thumbUrl"), null, false,
                        "", null, null, index++, true, "type_downloads", false, null, null, "", "", Collections.emptyList()));
            }
        } finally {
            realm.close();
        }
        if (!files.isEmpty()) {
            long now = System.currentTimeMillis();
            List<CollectionFolderEntity> folders = Collections.singletonList(new CollectionFolderEntity(MIGRATED_FOLDER_ID, now, now,
                    air.com.musclemotion.BuildConfig.verticalId, app.getPreferences().getString("sp_user_uid", ""), "Downloads", "", true, "", 0L, "type_downloads"));
            CollectionFolderDao dao = (CollectionFolderDao) ((AppComponent) app.generatedComponent()).collectionFolderDaoProvider.get();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.saveFolders(folders, files, continuation));
        }
        Realm.deleteRealm(config);
        app.getLogger().logMessage("RealmMigrationHelper", "migrate() -> moved " + files.size() + " downloads into Room", null);
    }
}
