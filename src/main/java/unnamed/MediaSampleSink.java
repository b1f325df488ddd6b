/*
 * Callback that receives one media sample's timing, format info and MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

public interface MediaSampleSink {

    void onMediaSample(long presentationTimeUs, long durationUs, FormatInfo formatInfo, MediaFormat mediaFormat);
}
