/*
 * Video model that adds an item to downloads, with a required type and optional subtitles URL, and
 * tries subscription tracking.
 */
package air.com.musclemotion.interfaces.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IDownloadsMA extends IVideoMA{

    void addToMyDownloads(String videoId, String title, String assetUrl, @NonNull String type, @Nullable String subtitlesUrl);
    void tryTrackSubscription();
}
