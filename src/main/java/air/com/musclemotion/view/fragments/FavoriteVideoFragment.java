/*
 * Adds favorites, folder, download and share buttons and a tap-to-toggle overlay to a video player
 * fragment, for subclasses that only name their screen. Button clicks go to the presenter built in
 * createPresenter, cast to IVideoFavoritePA.VA. The presenter answers through the view callbacks
 * that draw folders, show dialogs or start downloads. When the host activity implements
 * VideoActivityChangeListener, it holds the shared state: the downloaded flag, the eastern egg
 * flag and overlay visibility. Touches on the player are sorted into taps, drags and multi-finger
 * taps, and dialog listeners are kept in fields so they can be reattached after the fragment is
 * recreated.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.interfaces.ItemClickListener;
import air.com.musclemotion.interfaces.VideoActivityChangeListener;
import air.com.musclemotion.interfaces.VideoPlayFinishListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IDownloadsPA;
import air.com.musclemotion.interfaces.presenter.IVideoFavoritePA;
import air.com.musclemotion.interfaces.view.IExercisePlayerVA;
import air.com.musclemotion.interfaces.view.IVideoFavoriteVA;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.presenter.FavoriteVideoPresenter;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.DialogBuilder;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.view.dialogs.BaseDialogFragment;
import air.com.musclemotion.view.dialogs.CreateFolderDialog;
import air.com.musclemotion.view.dialogs.DeleteDownloadDialog;
import air.com.musclemotion.view.dialogs.FavoritesFoldersDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class FavoriteVideoFragment extends BaseVideoFragment implements IVideoFavoriteVA {
	/**
	 * A touch that moves more than this many pixels from its down point on either axis counts as a
	 * drag and does not toggle the overlay.
	 */
	public static final int MAX_DISTANCE = 80;
	/**
	 * This many multi-finger taps, each within 1300 ms of the one before, switch on the activity's
	 * eastern egg flag.
	 */
	public static final int EASTERN_EGG_CLICK_TIMES = 4;
	public static final int EASTERN_EGG_FINGERS = 2;

	@BindView(R.id.videoTitle) @SuppressLint("NonConstantResourceId") public TextView videoTitleTextView;
	@BindView(R.id.like) @SuppressLint("NonConstantResourceId") public ImageView likeImageView;
	@BindView(R.id.plus) @SuppressLint("NonConstantResourceId") public View plusView;
	@BindView(R.id.download) @SuppressLint("NonConstantResourceId") public ImageView downloadImageView;
	@BindView(R.id.shareVideo) @SuppressLint("NonConstantResourceId") public ImageView shareVideoImageView;
	@BindView(R.id.buttons_block) @Nullable @SuppressLint("NonConstantResourceId") public ViewGroup topButtons;

	/**
	 * Set on ACTION_DOWN and used only by the drag test on ACTION_MOVE.
	 */
	public float touchDownX = 0, touchDownY = 0;
	private final long ANIMATION_TIME = 300;
	/**
	 * Compared with lastProgressPosition in updateProgressUi, which auto-hides the overlay once
	 * progress passes this value.
	 */
	private final long TIME_LIMIT_HIDE_ELEMENTS = 3000;
	/**
	 * Starts true and no code here sets it back, so the overlay auto-hides at most once per
	 * fragment instance; a tap that reveals the controls also clears it.
	 */
	private boolean isCanAutoHideViews = true;
	/**
	 * True from ACTION_DOWN until a drag or actionUp clears it, and decides whether the release
	 * toggles full screen.
	 */
	private boolean canHideViews = false;

	/**
	 * Holds only the AlertDialog from showErrorFolderDialog, so closeFoldersDialog and
	 * onDestroyView can dismiss it.
	 */
	private AlertDialog foldersDialog;
	/**
	 * Created with no looper argument, so it posts to the looper of the thread that constructs the
	 * fragment; it only schedules the multi-finger counter reset.
	 */
	private final Handler multipleFingersClick = new Handler();
	private int multipleFingersClickedCount;
	/**
	 * While true, a plain ACTION_UP does not run actionUp, so the last finger of a multi-finger
	 * tap does not also toggle the overlay.
	 */
	private boolean trackingMultipleFingersClicks;
	/**
	 * Static, so the last folder list outlives fragment recreation and restoreDialogsData can pass
	 * it to a restored FavoritesFoldersDialog; all instances in the process share it.
	 */
	private static List<ExerciseFolder> favoriteFoldersRecreated = new ArrayList<>();

	private View.OnClickListener createNewFolderClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(getPresenter() != null){
				closeFoldersDialog();
				((IVideoFavoritePA.VA) getPresenter()).onNewFolderClicked();
			}
		}
	};

	/**
	 * Hands the chosen folder to the presenter together with the fragment's current video fields.
	 */
	private ItemClickListener<ExerciseFolder> clickListener = new ItemClickListener<ExerciseFolder>() {
		@Override
		public void onClick(ExerciseFolder folder, int position) {
			closeFoldersDialog();
			if(getPresenter() != null){
				((IVideoFavoritePA.VA) getPresenter()).onFavoriteFolderChoosenForVideo(folder, videoId, title, itemId, chapter, section);
			}
		}
	};

	/**
	 * Cancelling the input dialog does nothing; only an accepted name reaches the presenter.
	 */
	private DialogBuilder.InputDialogListener inputDialogListener = new DialogBuilder.InputDialogListener() {
		@Override
		public void onAccept(CharSequence text) {
			closeFoldersDialog();
			if(getPresenter() != null){
				((IVideoFavoritePA.VA) getPresenter()).onNewFolderNameChosen(String.valueOf(text));
			}
		}

		@Override
		public void onCancel() {

		}
	};

	/**
	 * Ignores which button was pressed. It clears the activity's downloaded flag, removes the
	 * download and then recolors the download icon to match.
	 */
	private final DialogInterface.OnClickListener deleteDownloadListener = (dialog, which) -> {
		if(getActivity() == null){
			return;
		}
		if(getActivity() instanceof VideoActivityChangeListener){
			((VideoActivityChangeListener) getActivity()).updateIsDownloaded(false);
			((VideoActivityChangeListener) getActivity()).removeDownload();
			updateDownloadView();
		}
	};

	/**
	 * Final, so every subclass uses the same layout and the bound views below always exist in it.
	 */
	@Override
	public final int getLayoutResId() {
		return R.layout.video_player_layout;
	}

	@Override
	public void onDestroyView() {
		closeFoldersDialog();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// OFFLINE_MODE hides all four action buttons and returns early, so no click listeners are
		// set, updateInitialViewsVisibility is skipped and no dialogs are restored.
		if(downloadsMode != null){
			if(downloadsMode == DownloadsMode.OFFLINE_MODE){
				if(plusView.getVisibility() == View.VISIBLE){
					plusView.setVisibility(View.GONE);
				}
				if(likeImageView.getVisibility() == View.VISIBLE){
					likeImageView.setVisibility(View.GONE);
				}
				if(downloadImageView.getVisibility() == View.VISIBLE){
					downloadImageView.setVisibility(View.GONE);
				}
				if(shareVideoImageView.getVisibility() == View.VISIBLE){
					shareVideoImageView.setVisibility(View.GONE);
				}
				return;
			} else if(downloadsMode == DownloadsMode.DISABLE_DOWNLOAD){
				if(downloadImageView.getVisibility() == View.VISIBLE){
					downloadImageView.setVisibility(View.GONE);
				}
			}
		}

		likeImageView.setOnClickListener(this::handleFavoriteClick);
		if(!TextUtils.isEmpty(chapter)){
			plusView.setVisibility(View.VISIBLE);
			plusView.setOnClickListener(this::handlePlusClick);
		}
		// This check comes after the chapter check, so an empty itemId hides the plus button even
		// if a chapter has just made it visible.
		if(TextUtils.isEmpty(itemId)){
			plusView.setVisibility(View.GONE);
			likeImageView.setVisibility(View.GONE);
			downloadImageView.setVisibility(View.GONE);
			shareVideoImageView.setVisibility(View.GONE);
		}
		downloadImageView.setOnClickListener(this::handleDownloadClick);
		shareVideoImageView.setOnClickListener(this::handleShareClick);
		updateInitialViewsVisibility();

		// Dialog fragments come back only on recreation, and their listeners must be set again
		// from this instance.
		if(savedInstanceState != null){
			restoreDialogsData();
		}
	}

	/**
	 * Dismisses the folder list dialog fragment, unlike closeFoldersDialog, which handles the
	 * AlertDialog field.
	 */
	private void closeFavoritesFoldersDialog(){
		FavoritesFoldersDialog foldersDialog = FavoritesFoldersDialog.get(this);
		if(foldersDialog != null){
			foldersDialog.dismiss();
		}
	}

	private void closeFoldersDialog(){
		if(foldersDialog != null){
			if(foldersDialog.isShowing()){
				foldersDialog.dismiss();
			}
			foldersDialog = null;
		}
	}

	private void handleFavoriteClick(View view){
		if(getPresenter() != null){
			// Analytics need both ids, but the presenter is called whether or not an event is
			// logged.
			if(!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(chapter)){
				logEvent("favorite", videoId);
			}
			((IVideoFavoritePA.VA) getPresenter()).onFavoriteClick(itemId);
		}
	}

	private void handlePlusClick(View view){
		if(getPresenter() != null){
			if(!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(chapter)){
				logEvent("folder", videoId);
			}
			((IVideoFavoritePA.VA) getPresenter()).onPlusClick();
		}
	}

	private void handleDownloadClick(View view) {
		// A null presenter casts to null, so the check below skips both tracking and the call.
		IDownloadsPA.VA presenter = (IVideoFavoritePA.VA) getPresenter();
		if(presenter != null){
			trackDownloadEvent();
			presenter.onDownloadClicked(itemId);
		}
	}

	private void handleShareClick(View view){
		if(getPresenter() != null){
			((IVideoFavoritePA.VA) getPresenter()).onShareVideoClick();
		}
	}

	private void trackDownloadEvent() {
		// Logs itemId, while the favorite and folder events log videoId.
		if(!TextUtils.isEmpty(itemId) && !TextUtils.isEmpty(chapter)){
			logEvent("download", itemId);
		}
	}

	private void logEvent(String eventName, String eventItemId){
		String screenName = getScreenNameByChapter();
		// Events are dropped for any chapter that has no screen-name mapping.
		if(screenName != null){
			App.logFirebaseAnalytics(eventName, "item_id", eventItemId, getActivity(), screenName, getScreenName());
		}
	}

	@Override
	public final IBasePA.VA createPresenter() {
		// Final; the presenter gets the video fields as they are when it is created.
		return new FavoriteVideoPresenter(this, videoType, videoUrl, chapter, section, videoId, title, itemId, isTheoryExercise);
	}

	@Override
	public final void initPlayerControls() {
		// Replaces the player view's own touch handling, so controller visibility is driven only
		// by onPlayerTouch and the progress callback.
		simpleExoPlayerView.setOnTouchListener(this::onPlayerTouch);
	}

	/*
	 * Always consumes the touch event
	 * */
	private boolean onPlayerTouch(View view, MotionEvent motionEvent) {
		switch(motionEvent.getActionMasked()){
			case MotionEvent.ACTION_DOWN:
				canHideViews = true;
				touchDownX = motionEvent.getX();
				touchDownY = motionEvent.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				final float x = motionEvent.getX();
				final float y = motionEvent.getY();
				// Travel in any direction is tested: down at y=100 and a move to y=181 or y=19
				// gives 81 > 80 and cancels the tap.
				if(canHideViews && (Math.abs(x - touchDownX) > MAX_DISTANCE || Math.abs(y - touchDownY) > MAX_DISTANCE)){
					canHideViews = false;
				}
				break;
			// During ACTION_POINTER_UP the pointer count still includes the finger being lifted,
			// so lifting one of two fingers gives 2 and counts as a multi-finger tap.
			case MotionEvent.ACTION_POINTER_UP:
				if(motionEvent.getPointerCount() >= EASTERN_EGG_FINGERS){
					trackingMultipleFingersClicks = true;
					multipleFingersClicked();
					break;
				} else {
					cancelMultipleFingersCount();
				}
				// falls through
			case MotionEvent.ACTION_UP:
				if(!trackingMultipleFingersClicks){
					actionUp();
				}
				break;
			default:
				break;
		}
		return true;
	}

	/**
	 * Removing the pending reset first means each tap restarts the 1300 ms window: taps at 0, 1.0,
	 * 2.0 and 3.0 s reach a count of 4 and trigger the egg. If the activity already has the egg
	 * on, any multi-finger tap acts as a plain tap.
	 */
	private void multipleFingersClicked() {
		multipleFingersClick.removeCallbacksAndMessages(null);
		if(!(getActivity() instanceof VideoActivityChangeListener) || !((VideoActivityChangeListener) getActivity()).getEasternEgg()){
			if(++multipleFingersClickedCount >= EASTERN_EGG_CLICK_TIMES){
				updateEasternEgg();
				actionUp();
			} else {
				// reset the counter if the next multi-finger tap does not come in time
				multipleFingersClick.postDelayed(this::cancelMultipleFingersCount, 1300L);
			}
		} else {
			actionUp();
		}
	}

	/**
	 * Clears the pending reset, the count and the tracking flag, so the next plain ACTION_UP is
	 * handled normally again.
	 */
	private void cancelMultipleFingersCount() {
		multipleFingersClick.removeCallbacksAndMessages(null);
		multipleFingersClickedCount = 0;
		trackingMultipleFingersClicks = false;
	}

	/**
	 * Toggles full screen only if the touch stayed within MAX_DISTANCE, and always clears
	 * canHideViews so a later release cannot toggle again.
	 */
	private void actionUp(){
		cancelMultipleFingersCount();
		if(canHideViews){
			updateFullScreen();
		}
		canHideViews = false;
	}

	/**
	 * With the overlay visible, a playing video loses its controller. With it hidden, the
	 * controller comes back and auto-hide is switched off. The overlay animation and activity
	 * updates run only while playWhenReady is true.
	 */
	private void updateFullScreen(){
		boolean isPlaying = simpleExoPlayerView.getPlayer() != null && simpleExoPlayerView.getPlayer().getPlayWhenReady();
		if(getViewsVisibility() == View.VISIBLE){
			if(isPlaying){
				simpleExoPlayerView.setUseController(false);
			}
		} else {
			isCanAutoHideViews = false;
			simpleExoPlayerView.setUseController(true);
			simpleExoPlayerView.showController();
		}

		if(isPlaying){
			// animate runs before updateVisibility, so it still sees the visibility from before
			// the toggle and slides or hides in the right direction.
			animate();
			updateVisibility();
			if (getActivity() instanceof VideoActivityChangeListener){
				((VideoActivityChangeListener) getActivity()).onVisibilityChanged();
			}
		}
	}

	private void updateVisibility() {
		if(getActivity() instanceof VideoActivityChangeListener){
			((VideoActivityChangeListener) getActivity()).updateVisibility();
		}
	}

	private void updateEasternEgg(){
		if(getActivity() instanceof VideoActivityChangeListener){
			((VideoActivityChangeListener) getActivity()).updateEasternEgg();
		}
	}

	/**
	 * Brings the top buttons to the current visibility without animation; clearAnimation removes
	 * any fill-after translation left by a slide.
	 */
	public void updateInitialViewsVisibility(){
		updateDownloadView();
		if(topButtons == null){
			return;
		}
		topButtons.clearAnimation();
		if(getViewsVisibility() == View.VISIBLE){
			// Clickability changes only when visibility actually changes.
			if(topButtons.getVisibility() != View.VISIBLE){
				topButtons.setVisibility(View.VISIBLE);
				enableTopButtonsClick(true);
			}
		} else {
			if(topButtons.getVisibility() != View.INVISIBLE){
				topButtons.setVisibility(View.INVISIBLE);
				enableTopButtonsClick(false);
			}
			simpleExoPlayerView.setUseController(false);
		}
	}

	/**
	 * Only direct children of the button block are changed.
	 */
	private void enableTopButtonsClick(boolean isEnableClick){
		if(topButtons == null){
			return;
		}
		for(int i=0; i<topButtons.getChildCount(); i++){
			topButtons.getChildAt(i).setClickable(isEnableClick);
		}
	}

	public void animate(){
		if(topButtons == null){
			return;
		}
		boolean easternEggCondition = false;
		if(getActivity() instanceof VideoActivityChangeListener){
			easternEggCondition = ((VideoActivityChangeListener) getActivity()).getEasternEgg();
		}

		// With the egg on, the bar slides while staying VISIBLE; otherwise it is shown or hidden
		// at once with VISIBLE and GONE.
		if(easternEggCondition){
			if(getViewsVisibility() == View.VISIBLE){
				slideUp();
			} else{
				slideDown();
			}
			return;
		}

		if(getViewsVisibility() == View.VISIBLE){
			topButtons.setVisibility(View.GONE);
		} else{
			topButtons.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A TranslateAnimation moves only what is drawn, not where touches land, so clickability is
	 * switched here to match where the buttons appear.
	 */
	public void slideDown(){
		enableTopButtonsClick(true);
		// Starts 1.3 times the bar height above its place: a 100 px bar starts at -130 and slides
		// to 0.
		Animation slide = new TranslateAnimation(0,0,-topButtonsHeight(),0);
		slide.setDuration(ANIMATION_TIME);
		// fillAfter keeps the bar at its final offset after the 300 ms run, until
		// updateInitialViewsVisibility clears it.
		slide.setFillAfter(true);
		if(topButtons != null){
			topButtons.startAnimation(slide);
		}
	}

	public void slideUp(){
		enableTopButtonsClick(false);
		Animation slide = new TranslateAnimation(0,0,0,-topButtonsHeight());
		slide.setDuration(ANIMATION_TIME);
		slide.setFillAfter(true);
		if(topButtons != null){
			topButtons.startAnimation(slide);
		}
	}

	private float topButtonsHeight(){
		// Throws if topButtons is null; the 1.3 factor moves the bar 30% further than its own
		// height.
		return Objects.requireNonNull(topButtons).getHeight() * 1.3f;
	}

	@Override
	public final void updateProgressUi() {
		// One-shot auto-hide: once progress passes 3000, for example 3200, the flag clears. A
		// visible overlay is then hidden as if the user had tapped without dragging.
		if(isCanAutoHideViews && lastProgressPosition > TIME_LIMIT_HIDE_ELEMENTS){
			isCanAutoHideViews = false;
			if(getViewsVisibility() == View.VISIBLE){
				canHideViews = true;
				actionUp();
			}
		}
	}

	@Override
	public void videoFinished() {
		// Skipped while the activity is finishing, so no finish callback reaches a closing screen.
		if(getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof VideoPlayFinishListener){
			((VideoPlayFinishListener) getActivity()).videoPlayFinished();
		}
	}

	@Override
	public final void onFilesDownloaded(String downloadName) {
		// Rechecks only while the activity still reports the video as not downloaded.
		if(getActivity() instanceof VideoActivityChangeListener && !((VideoActivityChangeListener) getActivity()).isDownloaded()){
			((VideoActivityChangeListener) getActivity()).recheckIsDownloaded();
			Logger.d("FavoriteVideoFragment", "===================>>>>> videosDownloaded(String downloadName) -> " + downloadName);
		}
	}

	@Override
	public void drawUserFolders(@NonNull List<ExerciseFolder> favoriteFolders) {
		closeFoldersDialog();
		// Kept in the static field so restoreDialogsData can refill the folder dialog after
		// recreation.
		favoriteFoldersRecreated = favoriteFolders;
		FavoritesFoldersDialog.show(this, favoriteFolders, createNewFolderClickListener, clickListener);
	}

	@Override
	public void showSimpleToast(@NonNull String message, boolean withShowFolderDialog) {
		// Callers pass false to close the folder list first, or true to leave it open under the
		// message.
		if(!withShowFolderDialog){
			closeFavoritesFoldersDialog();
		}
		FragmentActivity activity = getActivity();
		// With an activity, the message goes into an info dialog; without one, it shows as a
		// snackbar on the first open dialog fragment, or falls back to the base toast.
		if(activity != null){
			AppModernDialogBuilder.showInfoDialog(activity, getString(R.string.guest_dialog_title), message, getString(R.string.got_it), null);
		} else{
			BaseDialogFragment dialogFragment = getShowedDialog();
			if(dialogFragment != null){
				dialogFragment.showSnackBar(message);
			} else {
				super.showSimpleToast(message);
			}
		}
	}

	/**
	 * Checks the folder list, then the new-folder dialog, then the delete dialog, and returns the
	 * first one open.
	 */
	@Nullable
	private BaseDialogFragment getShowedDialog() {
		FavoritesFoldersDialog foldersDialog = FavoritesFoldersDialog.get(this);
		if(foldersDialog != null){
			return foldersDialog;
		}
		CreateFolderDialog newFolderDialog = CreateFolderDialog.get(this);
		if(newFolderDialog != null){
			return newFolderDialog;
		}
		DeleteDownloadDialog deleteDownloadDialog = DeleteDownloadDialog.get(this);
		if(deleteDownloadDialog != null){
			return deleteDownloadDialog;
		}
		return null;
	}

	@Override
	public void showErrorFolderDialog(@NonNull String message) {
		final FragmentActivity fragmentActivity = getActivity();
		// Does nothing when detached; the shown AlertDialog is stored so a later close or
		// onDestroyView dismisses it.
		if(fragmentActivity != null){
			closeFoldersDialog();
			AppDialogBuilder appDialogBuilder = new AppDialogBuilder();
			foldersDialog = appDialogBuilder.showInfoDialog(fragmentActivity, null, message,
				fragmentActivity.getString(R.string.ok), null);
		}
	}

	@Override
	public void showNewFolderInputDialog() {
		// With no view yet, the presenter is attached first so the input dialog's answer has
		// somewhere to go.
		if(getView() == null){
			attachPresenter();
		}
		closeFoldersDialog();
		CreateFolderDialog.show(this, inputDialogListener);
	}

	@SuppressLint("UseRequireInsteadOfGet")
	public void updateDownloadView(){
		// A non-null host activity means the fragment is attached, so requireNonNull on the
		// context succeeds; a downloaded video gets a yellow icon tint, otherwise the tint is
		// cleared.
		if(getActivity() instanceof VideoActivityChangeListener){
			if(((VideoActivityChangeListener) getActivity()).isDownloaded()){
				Context context = Objects.requireNonNull(getContext());
				downloadImageView.setColorFilter(ContextCompat.getColor(context, R.color.yellow));
			} else {
				downloadImageView.setColorFilter(null);
			}
		}
	}

	@Override
	public void addToDownloads(Download download){
		if(!(getActivity() instanceof VideoActivityChangeListener)){
			return;
		}
		List<IVideoPlayerItem> videoList = new ArrayList<>();
		List<String> files = new ArrayList<>();
		// An exercise player activity downloads every video in its list; any other host downloads
		// only this fragment's URL, and only when videoType and videoUrl are set.
		if(getActivity() instanceof IExercisePlayerVA){
			videoList = ((IExercisePlayerVA) getActivity()).getAllVideos();
			files = downloadVideos(videoList);
		} else {
			if(videoType != null && !TextUtils.isEmpty(videoUrl)){
				downloadVideoByUrl(videoUrl);
				files.add(videoUrl);
			}
		}
		((VideoActivityChangeListener) getActivity()).showStartDownloadingMessage(download.getName());
		// If neither branch adds a URL, an empty list is still passed with the download id.
		checkDownloadingFiles(download.getId(), files);
	}

	/**
	 * Each item's video is fetched, and its audio and subtitles only when their URLs are set. Only
	 * asset URLs go into the returned list, and the app context stands in for a detached fragment.
	 */
	private List<String> downloadVideos(@NonNull List<IVideoPlayerItem> videoList){
		List<String> files = new ArrayList<>();
		for(IVideoPlayerItem item : videoList){
			getOrDownloadVideo(item.getAssetUrl());
			files.add(item.getAssetUrl());
			if(!TextUtils.isEmpty(item.getAudioUrl())){
				getOrDownloadAudio(getContext() == null ? App.getApp() : getContext(), item.getAudioUrl());
			}
			if(!TextUtils.isEmpty(item.getSubtitlesUrl())){
				getOrDownloadSubtitles(getContext() == null ? App.getApp() : getContext(), item.getSubtitlesUrl());
			}
		}
		return files;
	}

	/**
	 * Uses the fragment's own audioUrl and subtitlesUrl fields, not those of any list item.
	 */
	private String downloadVideoByUrl(String videoUrl){
		getOrDownloadVideo(videoUrl);
		if(!TextUtils.isEmpty(audioUrl)){
			getOrDownloadAudio(getContext() == null ? App.getApp() : getContext(), audioUrl);
		}
		if(!TextUtils.isEmpty(subtitlesUrl)){
			getOrDownloadSubtitles(getContext() == null ? App.getApp() : getContext(), subtitlesUrl);
		}
		return videoUrl;
	}

	@Override
	public boolean isDownloadAdded(){
		if(getActivity() instanceof VideoActivityChangeListener){
			return ((VideoActivityChangeListener) getActivity()).isDownloaded();
		}
		return false;
	}

	@Nullable
	private String getScreenNameByChapter(){
		switch(chapter){
			case "exercise": {
				return "exercises_video_player";
			}
			case "skeletal": {
				return "joint_details_video_player";
			}
			case "muscular": {
				return "muscular_details_video_player";
			}
			case "theory": {
				if(TextUtils.isEmpty(section)){
					return "theory_video_player";
				}
				switch(section){
					case "postural":
						return "postural_video_player";
					case "therapeutic_asanas":
					case "therapeutics":
						return "therapeutic_video_player";
					case "asanas":
						return "asanas_video_player";
				}
			}
		}
		return null;
	}

	@NonNull
	public abstract String getScreenName();

	@Override
	public void removeDownload() {
		if(getActivity() instanceof VideoActivityChangeListener){
			String screenTitle = ((VideoActivityChangeListener) getActivity()).getScreenTitle();
			// The activity's screen title is preferred, and the fragment's title is used when it
			// is empty.
			showRemoveDialog(TextUtils.isEmpty(screenTitle) ? title : screenTitle);
		}
	}

	/**
	 * Dialog fragments restored by the framework lose the listeners and data set on them, so each
	 * one found is given them again from this instance and the static folder list.
	 */
	private void restoreDialogsData(){
		FavoritesFoldersDialog foldersDialog = FavoritesFoldersDialog.get(this);
		if(foldersDialog != null){
			foldersDialog.init(favoriteFoldersRecreated, createNewFolderClickListener, clickListener);
		}
		CreateFolderDialog newFolderDialog = CreateFolderDialog.get(this);
		if(newFolderDialog != null){
			newFolderDialog.init(inputDialogListener);
		}
		DeleteDownloadDialog deleteDownloadDialog = DeleteDownloadDialog.get(this);
		if(deleteDownloadDialog != null){
			deleteDownloadDialog.init(title, deleteDownloadListener);
		}
	}

	private void showRemoveDialog(String title){
		// Skipped when detached or finishing, so no dialog is shown on a closing activity.
		if(getActivity() != null && !getActivity().isFinishing()){
			DeleteDownloadDialog.show(this, title, deleteDownloadListener);
		}
	}
}
