/*
 * Lists the user's downloaded videos. The presenter supplies a VideoAdapter through showItems or
 * showEmptyState, and it controls the internet warning, the guest message and the drawer lock.
 * onCreate tells the presenter whether the screen came from the splash screen and then starts it,
 * and every onResume asks it to refresh. A delete request logs an event, opens
 * DeleteDownloadDialog and stores the item in a static field. After recreation,
 * onRestoreInstanceState uses that field to rebind the dialog's accept action.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMyDownloadsPA;
import air.com.musclemotion.interfaces.view.IMyDownloadsVA;
import air.com.musclemotion.presenter.MyDownloadsPresenter;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;
import air.com.musclemotion.view.dialogs.DeleteDownloadDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import butterknife.BindView;
import butterknife.OnClick;

public class MyDownloadsActivity extends BaseOfflineDrawerActivity implements IMyDownloadsVA {

    private static final String IS_FROM_SPLASH_SCREEN = "is_from_splash_screen";
    private static final String DELETE_DOWNLOAD_ON_DOWNLOADS = "delete_download_on_downloads";

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Nullable
    @BindView(R.id.line)
    public View lineView;

    @BindView(R.id.internetWarning)
    public TextView internetWarning;

    /**
     * Static, so it survives recreation of the activity within the same process. It holds only the
     * last item passed to showDeleteVideoDialog.
     */
    private static VideoItem videoItemRecreate;

    @Override
    public int getDrawerId() {
        return 821;
    }

    @Override
    public String getTagName() {
        return "MyDownloadsActivity";
    }

    /**
     * Builds an intent for this screen without starting it, carrying the splash-screen flag.
     */
    public static Intent launchActivity(Activity activity, boolean isFromSplashScreen) {
        Intent intent = new Intent(activity, MyDownloadsActivity.class);
        intent.putExtra(IS_FROM_SPLASH_SCREEN, isFromSplashScreen);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.my_downloads_layout;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new MyDownloadsPresenter(this);
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Vertical list with item spacing of the margin_xs dimension.
        recyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_xs)));
    }

    @OnClick(R.id.internetWarning)
    public void onWarningClicked() {
        if (getPresenter() != null) {
            ((IMyDownloadsPA.VA) getPresenter()).onInternetWarningClicked();
        }
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_my_downloads);
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public void lockDrawer(boolean lock) {
        updateDrawerForOffline(lock);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.logScreenLaunch(this, "my_downloads", null);

        if (getPresenter() != null) {
            // The flag defaults to false when the intent has no such extra.
            boolean isFromSplashScreen = getIntent().getBooleanExtra(IS_FROM_SPLASH_SCREEN, false);
            ((IMyDownloadsPA.VA) getPresenter()).setIsFromSplash(isFromSplashScreen);
            ((IMyDownloadsPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((IMyDownloadsPA.VA) getPresenter()).pullToRefresh();
    }

    @Override
    public void showItems(VideoAdapter videoAdapter) {
        // Hides the empty-state text and shows the divider line before the adapter is attached.
        if (emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
        if (lineView != null) {
            lineView.setVisibility(View.VISIBLE);
        }
        recyclerView.setAdapter(videoAdapter);
    }

    @Override
    public void showEmptyState(VideoAdapter videoAdapter) {
        // The adapter is still attached when the list is empty, which replaces any earlier list.
        recyclerView.setAdapter(videoAdapter);
        emptyView.setText(R.string.empty_downloads);
        emptyView.setVisibility(View.VISIBLE);
        if (lineView != null) {
            lineView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGuestErrorInfo() {
        // Reuses the empty-state text view for the guest message. The adapter and the line are
        // left as they are.
        emptyView.setText(R.string.guest_error_message);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeleteVideoDialog(@NonNull VideoItem videoItem) {
        App.logFirebaseAnalytics(
                FirebaseAnalytics.Event.VIEW_ITEM,
                FirebaseAnalytics.Param.ITEM_ID,
                videoItem.getId(),
                MyDownloadsActivity.this,
                "my_downloads",
                null
        );
        // Accepting the dialog passes this item to the presenter for deletion.
        DeleteDownloadDialog.show(this,
                videoItem.getTitle(),
                (dialog, which) -> {
                    if (getPresenter() != null) {
                        ((IMyDownloadsPA.VA) getPresenter()).onDeleteVideoAccepted(videoItem);
                    }
                });
        // Stores the item so the dialog can be rebound after a configuration change.
        videoItemRecreate = videoItem;
    }

    @Override
    public void onItemSelected(String itemId) {
        // Logs a "remove" analytics event with the item id.
        App.logFirebaseAnalytics("remove",
                FirebaseAnalytics.Param.ITEM_ID,
                itemId,
                this,
                "my_downloads",
                null);
    }

    @Override
    public void displayWarningView(boolean isShown) {
        // The warning is shown or hidden according to the presenter. Tapping it calls
        // onWarningClicked.
        internetWarning.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    private void showGuestTermsDialog(View view) {
        AppModernDialogBuilder.showTermsDialog(
                this,
                getString(R.string.guest_dialog_title),
                getString(R.string.offline_error_message),
                null);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        DeleteDownloadDialog deleteDialog = DeleteDownloadDialog.get(this);
        // The accept lambda from showDeleteVideoDialog belonged to the previous instance. If a
        // delete dialog exists and an item was stored, its title and accept action are set again
        // for this instance.
        if (deleteDialog != null && videoItemRecreate != null) {
            deleteDialog.init(videoItemRecreate.getTitle(),
                    (dialog, which) -> {
                        if (getPresenter() != null) {
                            ((IMyDownloadsPA.VA) getPresenter()).onDeleteVideoAccepted(videoItemRecreate);
                        }
                    });
        }
    }
}
