package air.com.musclemotion.utils;

import air.com.musclemotion.interfaces.ActionCallback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Player;

public class ExtendedRotateVideoHelper<AreaData> extends DefaultRotateVideoHelper<AreaData> {

    public ExtendedRotateVideoHelper(String id, @NonNull Context context) {
        super(id, context);
    }

    /**
     * Seek player to given position
     *
     * @param pos      int
     * @param callback invoking after seek to new position
     */
    public void seekTo(int pos, @NonNull ActionCallback callback) {
        // Read once so the null check and the seek use the same player.
        Player player = this.player;
        if (player == null) {
            return;
        }
        // Seeks 45 ms before pos without pausing, e.g. 500 lands at 455. The callback runs right
        // after the request.
        player.seekTo(pos - 45);
        callback.onResult();
    }
}
