/*
 * Declares a chunk-based media playback source contract. It covers seek adjustment, deciding
 * whether to keep loading, fetching the next chunk, reading or skipping buffered data, error
 * reporting and release.
 */
package unnamed;

import java.util.List;

public interface PlaybackSource {

  void maybeThrowError();

  long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

  void addListener(ChunkItem source);

  boolean canContinueLoading(long positionUs, ChunkItem mediaChunks, List out);

  boolean readData(ChunkItem track, boolean formatRequired, DatabaseFileUtil buffer, ResultHolder holder);

  void getNextChunk(
      LoadingState mediaChunk,
      long playbackPositionUs,
      List queue,
      VariantHolder out);

  int skipData(long positionUs, List queue);

  void release();
}
