/*
 * Handles clicks on an inline video preview's sound and subtitle controls, and the constructor
 * decides which one. A click reads a boolean from one adapter callback and sends its inverse to
 * another. It then sets the holder's icon and the preview view to match the inverted state.
 */
package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.View;
import android.widget.ImageView;

public final class PreviewControlClickListener implements View.OnClickListener
{
	public final int mode;
	public final InlineVideoViewHolder presenter;
	public final RecommendedVideosAdapter handlers;

	/**
	 * The holder comes first, which gives mode 0, the sound toggle.
	 */
	public PreviewControlClickListener(InlineVideoViewHolder presenter, RecommendedVideosAdapter handlers)
	{
		this.mode = 0;

		this.presenter = presenter;
		this.handlers = handlers;
	}

	/**
	 * The adapter comes first, which gives mode 1, the subtitle toggle.
	 */
	public PreviewControlClickListener(RecommendedVideosAdapter handlers, InlineVideoViewHolder presenter) 
	{
		this.mode = 1;

		this.handlers = handlers;
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View v)
	{
		RecommendedVideosAdapter handlers = this.handlers;
		InlineVideoViewHolder presenter = this.presenter;

		switch (mode)
		{
			case 0: {
				// Without sound, the repository is notified and nothing is toggled.
				if (!presenter.soundEnabled)
				{
					handlers.bookmarkRepository.notifySoundUnavailable();
				} else
				{
					// If this returns true, false goes out, the mute icon shows and audio is
					// disabled.
					boolean isPlaying = (Boolean) handlers.onPlayCallback.invoke();
					handlers.onPositionCallback.invoke(!isPlaying);

					int imageRes = !presenter.soundEnabled ? R.drawable.ic_no_sound : isPlaying
							? R.drawable.ic_mute : R.drawable.ic_unmuted;
					((ImageView) presenter.binding.ivLock).setImageResource(imageRes);
					((InlineVideoPreviewView) presenter.binding.progressIndicator).setAudioEnabled(!isPlaying);
				}
				break;
			}
			case 1: {
				// If this returns true, false goes out, the subtitles-off icon shows and subtitles
				// are disabled.
				boolean isStopped = (Boolean) handlers.onFinishCallback.invoke();
				handlers.onClickCallback.invoke(!isStopped);

				int level = !isStopped
						? R.drawable.ic_video_preview_subtitles_on
						: R.drawable.ic_video_preview_subtitles_off;
				((ImageView) presenter.binding.tagsContainer).setImageResource(level);
				((InlineVideoPreviewView) presenter.binding.progressIndicator).setSubtitlesEnabled(!isStopped);

				break;
			}
		}
	}
}
