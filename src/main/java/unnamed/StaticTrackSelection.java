package unnamed;

import androidx.media3.common.TrackGroup;

import java.util.List;

public final class StaticTrackSelection extends TrackSelectionBase {
	
	/**
	 * Always the first entry of the tracks given to the constructor.
	 */
	@Override
	public final int getSelectedIndex() {
		return 0;
	}
	
	@Override
	public final Object getSelectionData() {
		return null;
	}
	
	@Override
	public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, LongRangeCursor[] mediaChunkIterators) {
		// Nothing to update: the selected index never changes.
	}
	
	/**
	 * Reason and selection data stay fixed at 0 and null.
	 */
	@Override
	public final int getSelectionReason() {
		return 0;
	}
	
	// A selection over the given tracks that always reports the first one as selected.
	public StaticTrackSelection(TrackGroup group, int[] tracks) {
		super(group, tracks);
	}
}
