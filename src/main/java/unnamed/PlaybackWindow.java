/*
 * Immutable description of a media period with positions in microseconds and flags for its place
 * in the window. The constructor rejects contradictory flags, and the with-methods copy the
 * object, changing one or two fields.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackWindow {

	public final PlaybackWindow$MediaPeriodId mediaPeriodId;
	public final long contentPositionUs;
	public final long durationUs;
	public final boolean isFinal;
	public final boolean isLastInPeriod;
	public final boolean isLastInWindow;
	public final boolean isPlaceholder;
	public final boolean isPrepared;
	public final long requestedPositionUs;
	public final long startPositionUs;
	public final long endPositionUs;

	public PlaybackWindow(final PlaybackWindow$MediaPeriodId mediaPeriodId, final long startPositionUs, final long endPositionUs, final long durationUs, final long contentPositionUs, final long requestedPositionUs, final boolean isPlaceholder, final boolean isPrepared, final boolean isLastInWindow, final boolean isFinal, final boolean isLastInPeriod) {
		// Flag rules: isLastInPeriod or isFinal requires isLastInWindow, and isPrepared requires
		// all three to be false. For example, isFinal set with isLastInWindow clear fails the
		// check.
		Preconditions2.checkArgument(!isLastInPeriod || isLastInWindow);
		Preconditions2.checkArgument(!isFinal || isLastInWindow);
		Preconditions2.checkArgument(!isPrepared || (!isLastInWindow && !isFinal && !isLastInPeriod));
		this.mediaPeriodId = mediaPeriodId;
		this.startPositionUs = startPositionUs;
		this.endPositionUs = endPositionUs;
		this.durationUs = durationUs;
		this.contentPositionUs = contentPositionUs;
		this.requestedPositionUs = requestedPositionUs;
		this.isPlaceholder = isPlaceholder;
		this.isPrepared = isPrepared;
		this.isLastInWindow = isLastInWindow;
		this.isFinal = isFinal;
		this.isLastInPeriod = isLastInPeriod;
	}

	/**
	 * Returns this same instance when the duration is unchanged, for example when 5000000 is
	 * passed again. Only a different value allocates a copy.
	 */
	public final PlaybackWindow withDurationUs(final long durationUs) {
		if (durationUs == this.durationUs) {
			return this;
		}
		return new PlaybackWindow(this.mediaPeriodId, this.startPositionUs, this.endPositionUs, durationUs, this.contentPositionUs, this.requestedPositionUs, this.isPlaceholder, this.isPrepared, this.isLastInWindow, this.isFinal, this.isLastInPeriod);
	}

	/**
	 * A new window is built if either position differs; if both match, this instance is returned.
	 */
	public final PlaybackWindow withPositionsUs(final long startPositionUs, final long endPositionUs) {
		if (startPositionUs == this.startPositionUs && endPositionUs == this.endPositionUs) {
			return this;
		}
		return new PlaybackWindow(this.mediaPeriodId, startPositionUs, endPositionUs, this.durationUs, this.contentPositionUs, this.requestedPositionUs, this.isPlaceholder, this.isPrepared, this.isLastInWindow, this.isFinal, this.isLastInPeriod);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Matches only this exact class; a subclass instance is never equal.
		if (o == null || PlaybackWindow.class != o.getClass()) {
			return false;
		}
		final PlaybackWindow playbackWindow = (PlaybackWindow)o;
		// hashCode covers the fields this method compares, except endPositionUs.
		return this.startPositionUs == playbackWindow.startPositionUs && this.endPositionUs == playbackWindow.endPositionUs && this.durationUs == playbackWindow.durationUs && this.contentPositionUs == playbackWindow.contentPositionUs && this.requestedPositionUs == playbackWindow.requestedPositionUs && this.isPlaceholder == playbackWindow.isPlaceholder && this.isPrepared == playbackWindow.isPrepared && this.isLastInWindow == playbackWindow.isLastInWindow && this.isFinal == playbackWindow.isFinal && this.isLastInPeriod == playbackWindow.isLastInPeriod && Objects.equals(this.mediaPeriodId, playbackWindow.mediaPeriodId);
	}

	@Override
	public final int hashCode() {
		// Each long is cast to int, so only its low 32 bits count. Positions 1 and 4294967297
		// therefore hash alike. Booleans add 1 or 0, and the seed 527 is 17 times 31.
		return (((((((((this.mediaPeriodId.hashCode() + 527) * 31 + (int)this.startPositionUs) * 31 + (int)this.durationUs) * 31 + (int)this.contentPositionUs) * 31 + (int)this.requestedPositionUs) * 31 + (this.isPlaceholder ? 1 : 0)) * 31 + (this.isPrepared ? 1 : 0)) * 31 + (this.isLastInWindow ? 1 : 0)) * 31 + (this.isFinal ? 1 : 0)) * 31 + (this.isLastInPeriod ? 1 : 0);
	}
}
