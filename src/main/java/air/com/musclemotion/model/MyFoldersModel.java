/*
 * Keeps the user's exercise folders in step between the folders API and the local Realm store, and
 * reports each outcome to the presenter. Every public operation follows one path: call
 * FoldersApiManager, apply the same change to Realm, subscribe on the io scheduler, deliver on the
 * Android main thread, then hand the result to a presenter callback. Each subscription is added to
 * the shared composite subscription. Failures go to handleError along with an action that reruns
 * the same operation with the same arguments. Loading is the exception: it first falls back to the
 * folders already stored in Realm.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.entities.response.FolderFile;
import air.com.musclemotion.entities.response.FolderResponse;
import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.interfaces.model.IMyFoldersMA;
import air.com.musclemotion.interfaces.presenter.IMyFoldersPA;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.realm.RealmHelper;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class MyFoldersModel extends DrawerModel<IMyFoldersPA.MA> implements IMyFoldersMA {

    /**
     * Set by injector().inject(this) in the constructor; every operation below dereferences it, so
     * it must be injected before any of them runs.
     */
    @Inject
    public FoldersApiManager foldersApiManager;

    public MyFoldersModel(IMyFoldersPA.MA presenter) {
        super(presenter);

        injector().inject(this);
    }

    @Override
    public void createFavoriteFolder(final String folderName) {
        // flatMap runs the Realm write only after the server returns the created folder, so a
        // server failure leaves the local store untouched; the error lambda captures folderName so
        // a retry resends the same name.
        getCompositeSubscription().add(foldersApiManager.addFolder(folderName)
                .flatMap(this::saveCreatedFolderToDatabase)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFolderCreated, throwable -> runCreateFavoriteFolderError(folderName, throwable)));
    }

    @Override
    public void editFavoriteFolder(@NonNull String text, String folderId) {
        // renameFolder takes the id first and the new text second, the reverse of this method's
        // parameters. The local rename happens only after the server call succeeds.
        getCompositeSubscription().add(foldersApiManager.renameFolder(folderId, text)
                .flatMap(this::saveEditedFolderToDatabase)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFolderEdited, throwable -> runEditFavoriteFolderError(text, folderId, throwable)));
    }

    @Override
    public void deleteFolder(String folderId) {
        // andThen subscribes to the local delete only after the server Completable completes. When
        // the server call fails, the folder stays in Realm and the error handler runs instead of
        // runFolderDeleted.
        getCompositeSubscription().add(foldersApiManager.deleteFolder(folderId)
                .andThen(deleteFolderFromDatabase(folderId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> runFolderDeleted(folderId), throwable -> runDeleteFolderError(folderId, throwable)));
    }

    @Override
    public void deleteVideoInFolder(String folderId, String fileId) {
        // Only the file id is needed for the local delete; folderId is carried to the presenter
        // callback and to the retry.
        getCompositeSubscription().add(foldersApiManager.deleteFile(folderId, fileId)
                .andThen(deleteVideoFromDatabase(fileId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onFileDeleted(folderId, fileId),
                        throwable -> runDeleteVideoInFolderError(folderId, fileId, throwable)));
    }

    @Override
    public void loadFavoriteFolders() {
        // onErrorResumeNext swaps in the Realm copy when either the fetch or the save fails, so
        // the presenter still gets the stored folders. runLoadFavoriteFoldersError is reached only
        // when the database read fails too. getFoldersFromDatabase() is called while the chain is
        // built, but its body runs only if the fallback is subscribed.
        getCompositeSubscription().add(foldersApiManager.getFolders()
                .flatMap(this::saveFoldersInDatabase)
                .onErrorResumeNext(getFoldersFromDatabase())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFavoriteFoldersLoadedFromServer, this::runLoadFavoriteFoldersError));
    }

    private void onFavoriteFoldersLoadedFromServer(List<ExerciseFolder> folders) {
        // When getPresenter() returns null the result is dropped; the same guard appears in every
        // callback below.
        if (getPresenter() != null) {
            getPresenter().foldersLoaded(folders);
        }
    }

    /**
     * Writes the whole server list in one transaction with insertOrUpdate, which updates rows
     * whose primary key already exists and inserts the rest. It then emits the same list it
     * received from the response.
     */
    private Observable<List<ExerciseFolder>> saveFoldersInDatabase(final Folders response) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();

            realm.beginTransaction();
            realm.insertOrUpdate(response.getFolders());
            realm.commitTransaction();

            RealmHelper.get().closeRealm(realm);

            emitter.onNext(response.getFolders());
            emitter.onComplete();
        });
    }

    private Observable<List<ExerciseFolder>> getFoldersFromDatabase() {
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getDefaultRealm();
            // copyFromRealm detaches the results into plain objects before realm.close(), so the
            // list can be read on the main thread after this Realm is gone. An empty table yields
            // an empty list, not an error.
            List<ExerciseFolder> folders = realm.copyFromRealm(realm.where(ExerciseFolder.class).findAll());
            realm.close();

            emitter.onNext(folders);
            emitter.onComplete();
        });
    }

    private Completable deleteFolderFromDatabase(String folderId) {
        return Completable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            // refresh brings this instance up to the latest committed state before the lookup, so
            // a folder written from another thread is found.
            realm.refresh();
            realm.beginTransaction();

            ExerciseFolder folder = IntentHelper.findFirstByField(realm, ExerciseFolder.class, "id", folderId);
            // A missing folder is not an error: the transaction still commits and the Completable
            // completes, so the presenter still learns of the deletion the server confirmed.
            if (folder != null) {
                folder.deleteFromRealm();
            }

            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);

            emitter.onComplete();
        });
    }

    private Completable deleteVideoFromDatabase(String videoId) {
        return Completable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            realm.beginTransaction();

            // The lookup uses only the file id; the folder id plays no part in the local delete.
            FolderFile file = IntentHelper.findFirstByField(realm, FolderFile.class, "id", videoId);
            if (file != null) {
                file.deleteFromRealm();
            }

            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);

            emitter.onComplete();
        });
    }

    private Observable<ExerciseFolder> saveCreatedFolderToDatabase(final FolderResponse response) {
        return Observable.create(emitter -> {
            ExerciseFolder folder = response.getFolder();

            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            realm.beginTransaction();
            // insertOrUpdate also covers a folder id that already exists locally. The object
            // emitted afterwards is the response's folder, not a row read back from Realm.
            realm.insertOrUpdate(folder);

            realm.commitTransaction();

            RealmHelper.get().closeRealm(realm);

            emitter.onNext(folder);
            emitter.onComplete();
        });
    }

    private Observable<ExerciseFolder> saveEditedFolderToDatabase(final FolderResponse response) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            realm.beginTransaction();

            ExerciseFolder folder = realm.where(ExerciseFolder.class)
                    .equalTo("id", response.getFolder().getId())
                    .findFirst();

            // An existing row keeps every field except its title, which takes the server's name.
            // Only an unknown id causes the whole response folder to be inserted.
            if ((folder != null)) {
                folder.setTitle(response.getFolder().getName());
            } else {
                realm.insertOrUpdate(response.getFolder());
            }

            realm.commitTransaction();

            RealmHelper.get().closeRealm(realm);

            // The presenter receives the server's folder even when only the local title was
            // changed.
            emitter.onNext(response.getFolder());
            emitter.onComplete();
        });
    }

    /**
     * The run helpers return null only so they fit the value-returning action that handleError
     * takes. Calling one restarts the matching public operation with a new subscription.
     */
    private Object runLoadFavoriteFolders() throws Exception {
        loadFavoriteFolders();

        return null;
    }

    private void runLoadFavoriteFoldersError(Throwable throwable) throws Exception {
        handleError(throwable, () -> runLoadFavoriteFolders());
    }

    private Object runCreateFavoriteFolder(final String folderName) {
        createFavoriteFolder(folderName);

        return null;
    }

    private void runCreateFavoriteFolderError(final String folderName, Throwable throwable) {
        handleError(throwable, () -> runCreateFavoriteFolder(folderName));
    }

    private Object runEditFavoriteFolder(String text, String folderId) throws Exception {
        editFavoriteFolder(text, folderId);

        return null;
    }

    private void runEditFavoriteFolderError(String text, String folderId, Throwable throwable) {
        handleError(throwable, () -> runEditFavoriteFolder(text, folderId));
    }

    private Object runDeleteFolder(String folderId) {
        deleteFolder(folderId);

        return null;
    }

    private void runDeleteFolderError(String folderId, Throwable throwable) {
        handleError(throwable, () -> runDeleteFolder(folderId));
    }

    private Object runDeleteVideoInFolder(String folderId, String videoId) throws Exception {
        deleteVideoInFolder(folderId, videoId);

        return null;
    }

    private void runDeleteVideoInFolderError(String folderId, String videoId, Throwable throwable) {
        handleError(throwable, () -> runDeleteVideoInFolder(folderId, videoId));
    }

    private void runFolderDeleted(String deletedFolderId) {
        onFolderDeleted(deletedFolderId);
    }

    private void onFolderCreated(final ExerciseFolder folder) {
        if (getPresenter() != null) {
            getPresenter().addCreatedFolderToCache(folder);
        }
    }

    private void onFolderEdited(final ExerciseFolder folder) {
        if (getPresenter() != null) {
            getPresenter().editCachedFolder(folder);
        }
    }

    private void onFolderDeleted(String deletedFolderId) {
        if (getPresenter() != null) {
            getPresenter().deleteFolderFromCache(deletedFolderId);
        }
    }

    /**
     * Both ids reach the presenter, although the local delete used only the file id.
     */
    private void onFileDeleted(String folderId, String deletedVideoId) {
        if (getPresenter() != null) {
            getPresenter().onFavoriteVideoDeleted(folderId, deletedVideoId);
        }
    }

}
