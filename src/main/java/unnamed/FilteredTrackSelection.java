/*
 * Wraps another TrackSelection and forwards nearly every call to it, but resolves formats against
 * its own TrackGroup rather than the delegate's. Index-based lookups first map an index through
 * the delegate's getIndexInTrackGroup and then read this group's formats array. indexOf runs the
 * other way: it finds a format's position in this group and asks the delegate for its rank. Two
 * wrappers are equal only when both the delegates and the groups are equal.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.TrackSelection;

import java.util.List;

/**
 * Forwards calls to a wrapped {@link TrackSelection} and resolves its indices against the
 * formats of the given {@link TrackGroup}.
 */
public final class FilteredTrackSelection implements TrackSelection {

   /**
    * Receives every forwarded call; this wrapper keeps no selection state of its own.
    */
   public final TrackSelection delegate;
   /**
    * Supplies the formats that selected indices resolve to, and also takes part in equals and
    * hashCode.
    */
   public final TrackGroup trackGroup;

   /**
    * Wraps a given {@link TrackSelection}.
    */
   public FilteredTrackSelection(TrackSelection delegate, TrackGroup trackGroup) {
      this.delegate = delegate;
      this.trackGroup = trackGroup;
   }

   @Override
   public TrackGroup getTrackGroup() {
      return trackGroup;
   }

   @Override
   public int length() {
      return delegate.length();
   }

   @Override
   public Format getSelectedFormat() {
      // The delegate's selected index is mapped to its group index and looked up in this
      // trackGroup's formats; an index past the array throws ArrayIndexOutOfBoundsException.
      return trackGroup.formats[delegate.getIndexInTrackGroup(delegate.getSelectedIndex())];
   }

   @Override
   public int getSelectedIndex() {
      return delegate.getSelectedIndex();
   }

   @Override
   public int getSelectionReason() {
      return delegate.getSelectionReason();
   }

   @Override
   public Object getSelectionData() {
      return delegate.getSelectionData();
   }

   @Override
   public void onPlaybackSpeed(float playbackSpeed) {
      delegate.onPlaybackSpeed(playbackSpeed);
   }

   @Override
   public void enable() {
      delegate.enable();
   }

   @Override
   public void disable() {
      delegate.disable();
   }

   @Override
   public boolean shouldCancelChunkLoad(long playbackPositionUs, Chunk loadingChunk,
                                        List queue) {
      return delegate.shouldCancelChunkLoad(playbackPositionUs, loadingChunk, queue);
   }

   @Override
   public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs,
                                   long availableDurationUs, List queue, LongRangeCursor[] mediaChunkIterators) {
      delegate.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
   }

   @Override
   public int evaluateQueueSize(long playbackPositionUs, List queue) {
      return delegate.evaluateQueueSize(playbackPositionUs, queue);
   }

   @Override
   public void onDiscontinuity(boolean isDiscontinuity) {
      delegate.onDiscontinuity(isDiscontinuity);
   }

   @Override
   public int getIndexInTrackGroup(int index) {
      return delegate.getIndexInTrackGroup(index);
   }

   @Override
   public Format getFormat(int index) {
      // For example, if the delegate maps index 1 to group index 3, the result is
      // trackGroup.formats[3], which may differ from what the delegate itself would return.
      int othersUnderlyingTrackIndex = delegate.getIndexInTrackGroup(index);
      return trackGroup.formats[othersUnderlyingTrackIndex];
   }

   @Override
   public int indexOf(Format format) {
      // Formats are matched by reference (==), not by equals, so a copy that is equal but distinct
      // is not found.
      for (int i = 0; i < trackGroup.formats.length; i++) {
         Format itFmt = trackGroup.formats[i];
         if (format == itFmt) {
            // The position found in this group is passed to the delegate's getRank, not returned
            // directly.
            return delegate.getRank(i);
         }
      }
      // A format not found in the group yields the delegate's rank for -1.
      return delegate.getRank(-1);
   }

   @Override
   public int getRank(int index) {
      return delegate.getRank(index);
   }

   @Override
   public boolean isBlacklisted(int index, long nowMs) {
      return delegate.isBlacklisted(index, nowMs);
   }

   @Override
   public boolean blacklist(int index, long nowMs) {
      return delegate.blacklist(index, nowMs);
   }

   @Override
   public void reset() {
      delegate.reset();
   }

   @Override
   public int size() {
      return delegate.size();
   }

   @Override
   public void release() {
      delegate.release();
   }

   /**
    * Compares only the delegates, and equals builds on this before it also checks the track
    * groups.
    */
   public final boolean isSameSelection(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof FilteredTrackSelection)) {
         return false;
      }
      FilteredTrackSelection other = (FilteredTrackSelection) obj;
      return delegate.equals(other.delegate);
   }

   @Override
   public boolean equals(Object obj) {
      if (!isSameSelection(obj)) {
         return false;
      }
      // The cast is safe here because isSameSelection has already returned true only for this same
      // object or a FilteredTrackSelection.
      FilteredTrackSelection other = (FilteredTrackSelection) obj;
      return trackGroup.equals(other.trackGroup);
   }

   @Override
   public int hashCode() {
      // For example, a delegate hash of 2 and a group hash of 5 give 2 * 31 + 5 = 67.
      int result = delegate.hashCode() * 31;
      return trackGroup.hashCode() + result;
   }
}
