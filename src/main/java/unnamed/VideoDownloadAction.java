/*
 * A dialog click handler that, for any button other than which == 1, removes a downloaded video.
 * The fragment's view model decides the path by the video's chapter. Exercise videos only post a
 * result bundle to the parent fragment manager. Others enqueue a removal request through the app
 * context and then remove each of up to three non-empty download keys.
 */
package unnamed;

import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.content.Context;
import android.os.Bundle;

/**
 * Removes a downloaded video. For exercise videos the result is passed to the parent
 * fragment; otherwise a removal request is enqueued and the stored keys are deleted.
 */
public final class VideoDownloadAction extends ClickAction {

	public final VideoPlayerFragment fragment;

	public final String folder;

	public final String videoId;

	public final String firstKey;

	public final String secondKey;

	public final String thirdKey;

	public VideoDownloadAction(VideoPlayerFragment fragment, String folder, String videoId,
							   String firstKey, String secondKey, String thirdKey) {
		this.fragment = fragment;
		this.folder = folder;
		this.videoId = videoId;
		this.firstKey = firstKey;
		this.secondKey = secondKey;
		this.thirdKey = thirdKey;
	}

	@Override
	public final void onClick(ClickDelegate delegate, int which) {
		ClickListenerHolder holder = (ClickListenerHolder) delegate;
		// Button 1 is ignored and leaves everything unchanged.
		if (which == 1) {
			return;
		}

		VideoPlayerFragment fragment = this.fragment;
		VideoData videoData = fragment.getViewModel().videoData;
		// The null-safe chapter lookup makes a missing videoData take the removal path.
		if (RuntimeChecks.areEqual(videoData != null ? videoData.getVideoChapter() : null, "exercise")) {
			// A detached fragment has no parent manager to post to, so nothing happens.
			if (!fragment.isAdded()) {
				return;
			}

			Bundle bundle = new Bundle();
			// The result tells the parent not to start a download and which video id it concerns.
			bundle.putBoolean("key_start_download", false);
			bundle.putString("key_video_id", this.videoId);
			fragment.getParentFragmentManager().f0(bundle, "key_download_result");
		} else {
			Context appContext = fragment.appContext;
			if (appContext == null) {
				// If the failure call returns, throw null still aborts with a
				// NullPointerException.
				RuntimeChecks.throwUninitialized("appContext");
				throw null;
			}

			AppClassLoaderAnchor anchor = AppClassLoaderAnchor.getInstance(appContext);
			anchor.getClass();
			anchor.enqueue(
					AppEventsHelper.buildRemoveSavedRequest(
							this.folder, this.videoId, "type_downloads", ""));
			BaseCollectionViewModel viewModel = fragment.getViewModel();
			// Unlike the other two keys, firstKey is not null-checked, so it must be non-null;
			// empty keys are skipped.
			if (this.firstKey.length() != 0) {
				viewModel.getVideoDownloadManager().removeDownload(this.firstKey);
			}

			String key = this.secondKey;
			if (key != null && key.length() != 0) {
				viewModel.getVideoDownloadManager().removeDownload(this.secondKey);
			}

			key = this.thirdKey;
			if (key != null && key.length() != 0) {
				viewModel.getVideoDownloadManager().removeDownload(this.thirdKey);
			}
		}
	}
}
