/*
 * Forwards folder listing, file insertion, reordering, deletion, creation and renaming to the
 * Retrofit folders interface; only insertFile chooses between overloads.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.FolderResponse;
import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.entities.response.OrderFileRequestModel;
import air.com.musclemotion.network.api.retrofit.FoldersApiInterface;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FoldersApiManager extends BaseApiManager<FoldersApiInterface> {

    public FoldersApiManager(Retrofit retrofit) {
        super(retrofit, FoldersApiInterface.class);
    }

    public Observable<Folders> getFolders() {
        return api.getFolders();
    }

    /**
     * An empty position selects the overload without it. isEmpty also catches null despite the
     * annotation. type may be null and is passed through in both branches.
     */
    public Observable<Response<FolderResponse>> insertFile(@NonNull String userId,
                                                           @NonNull String folderId,
                                                           @Nullable String type,
                                                           @NonNull String itemId,
                                                           @NonNull String position) {
        if(TextUtils.isEmpty(position)) {
            return api.insertFile(userId, folderId, type, itemId);
        }else {
            return api.insertFile(userId, folderId, type, itemId, position);
        }
    }

    /**
     * A Completable signals only completion or error and carries no response body.
     */
    public Completable deleteFile(@NonNull String userId, @NonNull String fileName) {
        return api.deleteFile(userId, fileName);
    }

    public Completable deleteFolder(String userId) {
        return api.deleteFolder(userId);
    }

    /**
     * Wrapped in Response so callers see the HTTP status along with the FolderResponse.
     */
    public Observable<Response<FolderResponse>> updateFilePosition(@NonNull String id, OrderFileRequestModel orderData) {
        return api.updateFilePosition(id, orderData);
    }

    public Observable<FolderResponse> addFolder(@NonNull String userId) {
        return api.addFolder(userId);
    }

    public Observable<FolderResponse> renameFolder(String userId, String folderName) {
        return api.renameFolder(userId, folderName);
    }
}
