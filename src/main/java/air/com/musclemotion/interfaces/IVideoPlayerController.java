/*
 * Exposes a non-null PlayerManager together with an integer position, for code that drives
 * playback.
 */
package air.com.musclemotion.interfaces;

import air.com.musclemotion.utils.PlayerManager;

import androidx.annotation.NonNull;

public interface IVideoPlayerController {

    @NonNull
    PlayerManager getPlayerManager();

    int getPosition();
}
