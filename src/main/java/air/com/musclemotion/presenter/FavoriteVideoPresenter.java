/*
 * Presenter for a video screen that lets a user favourite, download, save to a folder and share
 * one video, and forwards subtitle and mute settings. It relays view events to FavoriteVideoModel,
 * created by createModelInstance, and pushes model results back to the view; each call first
 * checks that the view or model is present and otherwise does nothing or returns a default. Guests
 * get limit dialogs instead of the favourite, folder and share actions, and downloads need a
 * premium account. Sharing builds a product URL from chapter and section, shortens it with
 * Firebase Dynamic Links and hands the short link to the system share chooser.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IDownloadsMA;
import air.com.musclemotion.interfaces.model.IVideoFavoriteMA;
import air.com.musclemotion.interfaces.presenter.IVideoFavoritePA;
import air.com.musclemotion.interfaces.view.IDownloadsVA;
import air.com.musclemotion.interfaces.view.IVideoFavoriteVA;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.model.FavoriteVideoModel;
import air.com.musclemotion.utils.AppModernDialogBuilder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.List;

public class FavoriteVideoPresenter extends BasePresenter implements IVideoFavoritePA.VA, IVideoFavoritePA.MA {

    /**
     * Item id; replaced by videoType as the favourite key whenever videoType is non-null.
     */
    @NonNull
    private String id;
    /**
     * When set, overrides id in favourite checks and toggles, and overrides the type passed when
     * saving to a folder.
     */
    @Nullable
    private String videoType;
    @Nullable
    private String parentId;
    @Nullable
    private String section;
    @NonNull
    private String chapter;
    @NonNull
    private String videoUrl;
    @Nullable
    private String title;
    /**
     * Selects the "-exercise" link types in createDeepLink for the exercise chapter.
     */
    private boolean isTheoryExercise;

    public FavoriteVideoPresenter(IVideoFavoriteVA iVideoFavoriteVA, @Nullable String videoType, @NonNull String videoUrl, @NonNull String chapter, @Nullable String section, @NonNull String id, @Nullable String title, @Nullable String parentId, boolean isTheoryExercise) {
        super(iVideoFavoriteVA);
        this.videoType = videoType;
        this.videoUrl = videoUrl;
        this.chapter = chapter;
        this.section = section;
        this.id = id;
        this.title = title;
        this.parentId = parentId;
        this.isTheoryExercise = isTheoryExercise;
    }

    @Override
    public boolean isSubtitleTurnedOn() {
        // With no model, subtitles are reported as on.
        if (getModelController() != null) {
            return ((IVideoFavoriteMA) getModelController()).isSubtitleTurnedOn();
        }
        return true;
    }

    @Override
    public void updateSubtitleTurnedOn() {
        if (getModelController() != null) {
            ((IVideoFavoriteMA) getModelController()).updateSubtitleTurnedOn();
        }
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new FavoriteVideoModel(this);
    }

    @Override
    public void onDownloadClicked(String quality) {
        // Premium users toggle: a video not yet downloaded is queued through the model with the
        // chosen quality, otherwise the view removes the existing download. Other users see the
        // download limit dialog only when the view's context is an Activity, and the subscription
        // tracking attempt is made even without a view.
        if (App.getApp().isPremium()) {
            IDownloadsVA view = (IVideoFavoriteVA) getView();
            if (view != null) {
                if (!view.isDownloadAdded()) {
                    IDownloadsMA mainController = (IVideoFavoriteMA) getModelController();
                    if (mainController != null) {
                        mainController.addToMyDownloads(id, chapter, section,
                                quality, videoType);
                    }
                } else {
                    view.removeDownload();
                }
            }
        } else {
            if (getView() != null && ((IVideoFavoriteVA) getView()).getContext() != null
                    && ((IVideoFavoriteVA) getView()).getContext() instanceof Activity) {
                AppModernDialogBuilder.showDownloadLimitDialog((Activity) ((IVideoFavoriteVA) getView()).getContext());
            }
            IDownloadsMA mainController = (IVideoFavoriteMA) getModelController();
            if (mainController != null) {
                mainController.tryTrackSubscription();
            }
        }
    }

    @Override
    public void addedToDownloads(Download download) {
        IDownloadsVA view = (IVideoFavoriteVA) getView();
        if (view != null) {
            view.addToDownloads(download);
        }
    }

    @Override
    public boolean isMuted() {
        // With no model, the video is reported as not muted.
        if (getModelController() != null) {
            return ((IVideoFavoriteMA) getModelController()).isMuted();
        }
        return false;
    }

    @Override
    public void updateMute(boolean muted) {
        if (getModelController() != null) {
            ((IVideoFavoriteMA) getModelController()).updateMute(muted);
        }
    }

    /**
     * Guests get the limit dialog. Otherwise nothing happens until the model has loaded the
     * favourite state, so a tap never acts on an unknown state; the passed parentId is used, not
     * the field.
     */
    @Override
    public void onFavoriteClick(String parentId) {
        if (App.getApp().isGuest()) {
            showGuestDialog();
        } else {
            IVideoFavoriteMA favoriteModel = (IVideoFavoriteMA) getModelController();
            if (favoriteModel != null && favoriteModel.isFavoriteLoaded()) {
                // This local id shadows the field and videoType wins when set, e.g. videoType "t1"
                // with id "42" sends "t1".
                String id = this.id;

                if (videoType != null) {
                    id = videoType;
                }
                if (favoriteModel.isFavorite()) {
                    favoriteModel.removeFavorite(id, chapter, section, parentId);
                    return;
                }
                favoriteModel.addToFavorite(id, chapter, section, parentId);
            }
        }
    }

    /**
     * Section, videoUrl and parentId come from the arguments rather than the fields; only type can
     * be replaced, by videoType.
     */
    @Override
    public void onFavoriteFolderChoosenForVideo(@NonNull ExerciseFolder folder, String type, String videoTitle, String section, @NonNull String videoUrl, @Nullable String parentId) {
        if (getModelController() != null) {
            ((IVideoFavoriteMA) getModelController()).insertFile(folder.getId(),
                    videoType != null ? videoType : type,
                    section,
                    videoUrl, parentId);
        }
    }

    @Override
    public void onFavoriteLoaded(boolean isFavorite) {
        IVideoFavoriteVA view = (IVideoFavoriteVA) getView();
        if (view != null) {
            view.setFavorite(isFavorite);
        }
    }

    /**
     * A null or empty error means the insert succeeded and nothing is shown; otherwise the view is
     * unlocked and the message shown.
     */
    @Override
    public void onFileInserted(@Nullable String error) {
        if (!TextUtils.isEmpty(error) && getView() != null) {
            ((IVideoFavoriteVA) getView()).unlockUi();
            ((IVideoFavoriteVA) getView()).showSimpleToast(error, false);
        }
    }

    @Override
    public void onFolderCreated() {
        if (getModelController() != null) {
            ((IVideoFavoriteMA) getModelController()).loadFolders();
        }
    }

    @Override
    public void onFoldersLoaded(@NonNull List<ExerciseFolder> allFolders) {
        if (getView() != null) {
            ((IVideoFavoriteVA) getView()).drawUserFolders(allFolders);
        }
    }

    @Override
    public void onNewFolderClicked() {
        if (getView() != null) {
            ((IVideoFavoriteVA) getView()).showNewFolderInputDialog();
        }
    }

    /**
     * A null or empty name shows an error dialog instead of reaching the model; nothing happens
     * when either model or view is missing.
     */
    @Override
    public void onNewFolderNameChosen(String name) {
        if (getModelController() != null) {
            IVideoFavoriteVA view = (IVideoFavoriteVA) getView();
            if (view != null) {
                if (TextUtils.isEmpty(name)) {
                    view.showErrorFolderDialog(App.getApp().getString(R.string.empty_folder_name_error));
                } else {
                    ((IVideoFavoriteMA) getModelController())
                            .addFolder(name);
                }
            }
        }
    }

    @Override
    public void onPlusClick() {
        if (App.getApp().isGuest()) {
            showGuestDialog();
        } else {
            if (getModelController() != null) {
                ((IVideoFavoriteMA) getModelController()).loadFolders();
            }
        }
    }

    @Override
    public void onShareVideoClick() {
        if (App.getApp().isGuest()) {
            showGuestShareVideoDialog();
        } else {
            createDeepLink();
        }
    }

    /**
     * A state the model has already loaded is pushed to the view at once; otherwise the model is
     * asked to check, keyed by videoType when set, else by id.
     */
    @Override
    public void onViewCreated() {
        IVideoFavoriteMA favoriteModel = (IVideoFavoriteMA) getModelController();
        if (favoriteModel != null) {
            if (favoriteModel.isFavoriteLoaded()) {
                onFavoriteLoaded(favoriteModel.isFavorite());
            } else {
                if (videoType != null) {
                    favoriteModel.checkFavorite(parentId, videoType, chapter, section);
                } else {
                    favoriteModel.checkFavorite(parentId, id, chapter, section);
                }
            }
        }
    }

    @Override
    public void onErrorDeleteFolder(@NonNull AppError error) {
        if (!TextUtils.isEmpty(error.getMessage()) && getView() != null) {
            ((IVideoFavoriteVA) getView()).unlockUi();
            ((IVideoFavoriteVA) getView()).showSimpleToast(error.getMessage(), true);
        }
    }

    @Override
    public void onErrorInsertFile(@NonNull AppError error) {
        if (!TextUtils.isEmpty(error.getMessage()) && getView() != null) {
            ((IVideoFavoriteVA) getView()).unlockUi();
            ((IVideoFavoriteVA) getView()).showSimpleToast(error.getMessage(), true);
        }
    }

    /**
     * Unlike the insert and delete handlers, this shows the message without the empty check and
     * without unlocking the UI.
     */
    @Override
    public void onErrorCreateFolder(@NonNull AppError error) {
        if (getView() != null) {
            ((IVideoFavoriteVA) getView()).showSimpleToast(error.getMessage(), true);
        }
    }

    @Nullable
    private void createDeepLink() {
        if (getContext() == null) return;
        Uri uri = null;
        String type = null;
        String productId = null;
        // Chapter picks the link type and product id; a chapter not listed here leaves type null
        // and ends the method at the empty check below.
        switch (chapter) {
            case "muscular":
                type = "muscle";
                productId = parentId;
                break;

            case "skeletal":
                type = "joint";
                productId = parentId;
                break;
            case "exercise":
                type = "exercise";
                // For theory exercises the section refines the type, e.g. section "asanas" gives
                // "asanas-exercise"; an unknown section sets type to null so no link is made, and
                // an empty one gives "theory-exercise".
                if (isTheoryExercise) {
                    if (!TextUtils.isEmpty(section)) {
                        switch (section) {
                            case "therapeutics":
                            case "therapeutic_asanas":
                                type = "therapeutic-exercise";
                                break;
                            case "asanas":
                                type = "asanas-exercise";
                                break;
                            case "myofascial":
                                type = "myofascial-exercise";
                                break;
                            case "postural_tests":
                                type = "postural_tests-exercise";
                                break;
                            case "postural":
                                type = "postural-exercise";
                                break;
                            default:
                                type = null;
                                break;
                        }
                    } else {
                        type = "theory-exercise";
                    }
                }

                productId = parentId;
                break;
            case "theory":
                // Same mapping with "-video" types; an unknown section leaves type null. Theory
                // videos use the item id as product id, while every other chapter uses parentId.
                if (!TextUtils.isEmpty(section)) {
                    switch (section) {
                        case "therapeutics":
                        case "therapeutic_asanas":
                            type = "therapeutic-video";
                            break;
                        case "asanas":
                            type = "asanas-video";
                            break;
                        case "myofascial":
                            type = "myofascial-video";
                            break;
                        case "postural_tests":
                            type = "postural_tests-video";
                            break;
                        case "postural":
                            type = "postural-video";
                            break;
                    }
                } else {
                    type = "theory-video";
                }
                productId = id;
                break;
            case "program":
                type = "program-item";
                productId = parentId;
                break;
        }

        // Both values form the link path, so either being empty ends sharing without any message.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(productId)) {
            return;
        }
        String referralId = "";
        // Only with a known user id is a referral segment added and the model asked to record the
        // deep link; e.g. user "u1", type "muscle" and product "p9" give a path segment starting
        // "sender_id/u1/muscle/p9".
        if (getModelController() != null) {
            String userId = ((IVideoFavoriteMA) getModelController()).getUserId();
            if (userId != null) {
                referralId = "sender_id/" + userId + "/";
                ((IVideoFavoriteMA) getModelController()).createDeeplink(userId, productId, chapter);
            }
        }

        StringBuilder appUri = new StringBuilder("https://share.example/?link=https://www.vendor.example/products/app/")
                .append(referralId).append(type).append("/").append(productId);
        // The query parameters that follow identify the Android and iOS apps for the dynamic link.
        appUri.append("P/&apn=").append("<ANDROID_PACKAGE_NAME>")
                .append("&ibi=").append("<IOS_BUNDLE_ID>");
        String packageParams = appUri.append("&isi=").append("<APP_STORE_ID>").toString();
        uri = Uri.parse(packageParams);
        // The short link is built asynchronously; the listener runs when the Firebase task
        // finishes.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(uri)
                .buildShortDynamicLink()
                .addOnCompleteListener(task -> handleCreateDeepLinkResult(task));
    }

    private void handleCreateDeepLinkResult(Task<ShortDynamicLink> task) {
        // A failed task or a null result is dropped without telling the user.
        if (task.isSuccessful()) {
            Uri shortLink = null;
            if (task.getResult() != null) {
                shortLink = task.getResult().getShortLink();
                showShareChooser(shortLink.toString());
            }
        }
    }

    /**
     * The guest dialog needs an Activity, so it is skipped when the view or its context is missing
     * or the context is not an Activity.
     */
    private void showGuestDialog() {
        if (getView() != null) {
            if (((IVideoFavoriteVA) getView()).getContext() != null) {
                if (((IVideoFavoriteVA) getView()).getContext() instanceof Activity) {
                    AppModernDialogBuilder.showGuestLimitDialog((Activity) ((IVideoFavoriteVA) getView()).getContext());
                }
            }
        }
    }

    private void showGuestShareVideoDialog() {
        if (getView() != null) {
            if (((IVideoFavoriteVA) getView()).getContext() != null) {
                if (((IVideoFavoriteVA) getView()).getContext() instanceof Activity) {
                    AppModernDialogBuilder.showGuestShareVideoDialog((Activity) ((IVideoFavoriteVA) getView()).getContext());
                }
            }
        }
    }

    /**
     * An empty link does nothing. The intent shares plain text, with the app name as subject and
     * the formatted share message followed by the link, through a system chooser; any exception
     * thrown here is caught and dropped.
     */
    private void showShareChooser(String shortLink) {
        if (!TextUtils.isEmpty(shortLink)) {
            try {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, App.getApp().getString(R.string.our_app_name));
                Resources res = App.getApp().getResources();
                sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(res.getString(R.string.share_video_message), res.getString(R.string.our_app_name)) + shortLink);
                if (getContext() != null) {
                    getContext().startActivity(Intent.createChooser(sendIntent, App.getApp().getString(R.string.choose)));
                }
            } catch (Exception e) {

            }
        }
    }
}
