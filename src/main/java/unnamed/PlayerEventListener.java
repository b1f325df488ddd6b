/*
 * Callback contract that combines viewport, analytics, frame and media listener interfaces with
 * player events. These cover attachment to an internal player and its Looper, track and stream
 * changes, and the video and audio decoder lifecycle from enable through initialization, format
 * change, release and disable. It also takes audio position, underrun and buffer reports, dropped
 * frames, codec and sink errors, and final release. The interface sets no order for these calls.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import android.os.Looper;

public interface PlayerEventListener extends ViewportHost.ViewportTarget, AnalyticsEvent, FrameSource.FrameCallback, MediaListener {

  void onPlayerAttached(androidx.media3.exoplayer.e internalPlayer, Looper looper);

  void onTracksChanged(ImmutableArray trackGroups, TrackSelectionInfo trackSelections);

  void onStreamStarted();

  void onVideoFrameProcessingOffset(VideoFrameMetadata videoFrameMetadata);

  void onVideoFrameMetadataUpdated(VideoFrameMetadata videoFrameMetadata);

  void onStreamIdChanged(String streamId);

  /**
   * The only method here that registers something rather than reporting an event or releasing.
   */
  void addPlaybackListener(PlaybackListener listener);

  void onAudioPositionAdvancing(long positionUs);

  void onAudioUnderrun(
    int bufferSize, long bufferSizeMs);

  void onAudioBufferStatus(long durationMs, int bufferSize, long elapsedMs);

  void onVideoSizeChanged(int width, int height, boolean unappliedRotationDegrees);

  void onRenderedFirstFrame(long renderTimeMs, Object output);

  void onVideoEnabled(DecoderCounters decoderCounters);

  void onVideoDecoderInitialized(
          long initializedTimestampMs, String decoderName, long initializationDurationMs);

  void onVideoDecoderReleased(String decoderName);

  void onVideoDisabled(DecoderCounters decoderCounters);

  void onVideoInputFormatChanged(FormatInfo infoEvent, DecoderReuseEvaluation decoderReuseEvaluation);

  void onVideoError(Exception videoCodecError);

  void onDroppedFrames(int count, long elapsedMs);

  void onAudioEnabled(DecoderCounters counters);

  void onAudioDecoderInitialized(
          long initializedTimestampMs, String decoderName, long initializationDurationMs);

  void onAudioDecoderInputFormatChanged(FormatInfo infoEvent, DecoderReuseEvaluation decoderReuseEvaluation);

  void onAudioError(Exception audioCodecError);

  void onAudioDisabled(DecoderCounters counters);

  void onAudioSessionIdChanged(int audioSessionId);

  void onAudioSinkError(Exception error);

  void release();
}
