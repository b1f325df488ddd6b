/*
 * Specializes the generic rotate-video helper for bone areas, overriding moveTo so that a move is
 * skipped when no player is set.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.entities.BoneArea;
import air.com.musclemotion.interfaces.ActionCallback;

import android.content.Context;

import androidx.annotation.NonNull;

public class BoneRotateVideoHelper extends DefaultRotateVideoHelper<BoneArea> {

    private boolean firstCheck;

    public BoneRotateVideoHelper(String tag, @NonNull Context context) {
        super(tag, context);
    }

    @Override
    public void moveTo(int currentPosition, int needPosition, int lastPosition, @NonNull ActionCallback callback) {
        if (player == null) {
            return;
        }

        // With a player present, the move is passed to the inherited playWithDelay.
        playWithDelay(currentPosition, needPosition, callback);
    }
}
