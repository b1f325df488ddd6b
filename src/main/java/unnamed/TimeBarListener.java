/*
 * Connects time bar scrubbing to the video presenter. Starting a scrub shows the position, sets
 * the scrubbing flag and pauses. Moving updates the shown time, and stopping records the jump and
 * seeks unless the scrub was canceled. The presenter's shared StringBuilder and formatter are
 * reused for every time string.
 */
package unnamed;

import androidx.media3.common.util.Util;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerControllerViews;
import air.com.musclemotion.ui.theory.video.model.VideoPoint;

import android.widget.TextView;

import androidx.media3.ui.TimeBar;

import java.util.ArrayList;

public final class TimeBarListener implements TimeBar.OnScrubListener {

	public final VideoPlayerPresenter presenter;
	
	public TimeBarListener(VideoPlayerPresenter videoPlayerPresenter) {
		this.presenter = videoPlayerPresenter;
	}
	
	@Override
	public final void onScrubMove(TimeBar defaultTimeBar, long j) {
		VideoPlayerPresenter videoPlayerPresenter = this.presenter;
		VideoPlayerControllerViews viewContainer = videoPlayerPresenter.controllerViews;
		
		// The controller views or the text view may be absent, in which case the label is simply
		// not updated.
		if (viewContainer != null) {
			TextView textView = viewContainer.getTvCurrentPosition();
			if (textView != null) {
				StringBuilder builder = videoPlayerPresenter.timeBuilder;
				String text = Util.getStringForTime(builder, videoPlayerPresenter.timeFormatter, j);
				textView.setText(text);
			}
		}
	}
	
	@Override
	public final void onScrubStop(TimeBar defaultTimeBar, long j, boolean z) {
		VideoPlayerPresenter videoPlayerPresenter = this.presenter;
		
		// The flag is the listener's canceled argument; a canceled scrub neither seeks nor changes
		// history.
		if (!z) {
			ArrayList arrayList = videoPlayerPresenter.positionHistory;
			videoPlayerPresenter.seekPosition = j;
			// Two history points are appended: the pre-seek position marked false, then the
			// destination marked true; currentPosition is read before seekTo.
			arrayList.add(new VideoPoint(videoPlayerPresenter.currentPosition, false));
			arrayList.add(new VideoPoint(j, true));
			videoPlayerPresenter.seekTo(j);
			
			videoPlayerPresenter.updatePlayingState();
		}
		// Cleared on both paths so a canceled scrub does not leave the presenter stuck in
		// scrubbing mode.
		videoPlayerPresenter.isScrubbing = false;
	}
	
	@Override
	public final void onScrubStart(TimeBar defaultTimeBar, long j) {
		VideoPlayerPresenter videoPlayerPresenter = this.presenter;
		VideoPlayerControllerViews videoPlayerControllerViews = videoPlayerPresenter.controllerViews;
		
		if (videoPlayerControllerViews != null) {
			TextView textView = videoPlayerControllerViews.getTvCurrentPosition();
			if (textView != null) {
				StringBuilder timeBuilder = videoPlayerPresenter.timeBuilder;
				String text = Util.getStringForTime(timeBuilder, videoPlayerPresenter.timeFormatter, j);
				textView.setText(text);
			}
		}
		// Set before pausing so the presenter already knows a scrub is in progress when
		// pausePlayback runs.
		videoPlayerPresenter.isScrubbing = true;
		videoPlayerPresenter.pausePlayback(false);
	}
}
