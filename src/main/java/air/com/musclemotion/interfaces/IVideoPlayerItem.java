/*
 * Video entry: id and asset URL, plus subtitle and audio URLs that may be null.
 */
package air.com.musclemotion.interfaces;

import androidx.annotation.Nullable;

public interface IVideoPlayerItem {
    String getId();

    @Nullable
    String getSubtitlesUrl();

    String getAssetUrl();

    @Nullable
    String getAudioUrl();
}
