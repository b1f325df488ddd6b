/*
 * Lists the videos of one folder in edit mode, where items can be dragged to reorder, deleted
 * through a dialog, unliked or opened. The folder id comes from the arguments under KEY_FOLDER or
 * from showVideos(String), which asks the presenter to load that folder. showVideos(List) toggles
 * the empty state, caches the list as a playlist on the folders view and fills the adapter.
 * Reorders are sent to the presenter with the current folderId, so the id should be set before
 * dragging.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IFolderVideosListPA;
import air.com.musclemotion.interfaces.view.IFolderVideosListVA;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.presenter.FolderVideosListPresenter;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;
import air.com.musclemotion.view.adapters.DragAndDropHelperCallback;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

public class FolderVideosListFragment extends BaseFoldersFragment implements IFolderVideosListVA {

    @LayoutRes
    @Override
    public final int getLayoutResId() {
        return R.layout.folder_videos_list_fragment;
    }

    /**
     * Argument key for the folder id that onCreate reads.
     */
    public static final String KEY_FOLDER = "key_folder";

    private VideoAdapter<VideoItem> adapter;
    private RecyclerView videosRecycler;
    public TextView emptyTitleTextView, addTitleTextView;
    public ImageView folderIconImageView;

    /**
     * Null items are ignored. For any other item, deletion goes through the folders view's dialog
     * rather than happening here.
     */
    private ResultCallback<VideoItem> deleteClickListener = new ResultCallback<VideoItem>() {
        @Override
        public void onResult(@Nullable VideoItem item) {
            if (item == null) {
                return;
            }
            myFoldersView.showDeleteVideoDialog(item);
        }
    };

    /**
     * Set from the arguments in onCreate and replaced by showVideos(String). It is used both for
     * loading videos and for saving their positions.
     */
    private String folderId;

    @Override
    public final IBasePA.VA createPresenter() {
        return new FolderVideosListPresenter(this);
    }

    @Override
    public String getTagName() {
        return "FolderVideosListFragment";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(KEY_FOLDER)) {
            folderId = getArguments().getString(KEY_FOLDER);
        }
    }

    /**
     * createPresenter returns the general IBasePA.VA type, so the presenter is cast here. The cast
     * relies on the presenter implementing IFolderVideosListPA.VA.
     */
    private void onLikeClicked(VideoItem item) {
        if (getPresenter() != null) {
            ((IFolderVideosListPA.VA) getPresenter()).onLikeClicked(item);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videosRecycler = view.findViewById(R.id.recycler_view);

        emptyTitleTextView = view.findViewById(R.id.titleViewFolderEmpty);
        addTitleTextView = view.findViewById(R.id.titleViewFolderAdd);
        folderIconImageView = view.findViewById(R.id.imageViewPhoneFolder);

        adapter = new VideoAdapter<>(getActivity());
        // Edit mode together with the ItemTouchHelper attached below enables drag-and-drop. The
        // drag listener reports the reordered list to updateFilePosition.
        adapter.applyEditMode(true);
        adapter.setDeleteClickListener(deleteClickListener);
        adapter.setClickListener(this::processItemClick);
        adapter.setDragListener(this::updateFilePosition);
        adapter.setLikeClickListener(this::onLikeClicked);
        videosRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        int spacing = getResources().getDimensionPixelSize(R.dimen.margin_xs);
        videosRecycler.addItemDecoration(new SpacesItemDecoration(spacing));
        ItemTouchHelper.Callback callback = new DragAndDropHelperCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(videosRecycler);
        videosRecycler.setAdapter(adapter);
        // Videos load here only when an id came from the arguments; otherwise the list stays empty
        // until showVideos(String) is called.
        if (!TextUtils.isEmpty(folderId)) {
            showVideos(folderId);
        }
    }

    @Override
    public void pullRefreshed() {
        myFoldersView.refreshDataAfterPullToRefresh();
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private void processItemClick(VideoItem item) {
        // Clicks that arrive after the view is destroyed are ignored.
        if (getView() == null) {
            return;
        }

        // Items whose chapter equals "exercise" open the exercise screen using the item id,
        // section and asset id. All other items are played as a video.
        if (item.getVideoChapter().equals("exercise")) {
            myFoldersView.launchIntent(BaseExerciseActivity.prepareIntent(
                    getContext(),
                    item.getItemId(),
                    item.getSection(),
                    item.getAssetId()), false);
        } else {
            // Without an asset URL there is nothing to play, so the click does nothing.
            if (TextUtils.isEmpty(item.getAssetUrl())) {
                return;
            }
            VideoData videoData = new VideoData(item.getAssetUrl(),
                    item.getAssetId(),
                    item.getAudioUrl(),
                    item.getItemId(),
                    item.getSubtitlesUrl()
            );
            // An empty chapter is sent as "theory". For example, an item with chapter "" opens the
            // video screen with chapter "theory", while a non-empty chapter is passed as is.
            myFoldersView.launchIntent(TheoryVideoActivity.prepareIntent(
                    Objects.requireNonNull(getContext()),
                    videoData,
                    TextUtils.isEmpty(item.getVideoChapter()) ? "theory" : item.getVideoChapter(),
                    item.getSection(),
                    item.getText()), false);
        }
    }

    private void updateFilePosition(List<VideoItem> videoItems) {
        if (getPresenter() != null) {
            ((IFolderVideosListPA.VA) getPresenter()).updateFilePosition(videoItems, folderId);
        }
    }

    public void showVideos(String folderId) {
        this.folderId = folderId;
        if (getPresenter() != null) {
            ((IFolderVideosListPA.VA) getPresenter()).loadVideosByFolderId(folderId);
        }
    }

    @Override
    public void showVideos(List<VideoItem> list) {
        // An empty list shows the folder icon and both hint texts; any items hide them. The list
        // is cached on the folders view before the adapter receives it.
        if (list.size() != 0) {
            folderIconImageView.setVisibility(View.GONE);
            addTitleTextView.setVisibility(View.GONE);
            emptyTitleTextView.setVisibility(View.GONE);
        } else {
            folderIconImageView.setVisibility(View.VISIBLE);
            addTitleTextView.setVisibility(View.VISIBLE);
            emptyTitleTextView.setVisibility(View.VISIBLE);
        }
        myFoldersView.cacheVideosForPlaylist(list);
        adapter.setItems(list);
    }

    @Override
    public void refreshAdapterItems() {
        // Posting to the main looper lets callers on any thread trigger the refresh, because
        // adapter notifications must run on the UI thread.
        new Handler(getContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }
}
