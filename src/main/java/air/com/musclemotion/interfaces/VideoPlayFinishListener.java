/*
 * Playback-finished callback; extends Serializable so it can be passed as a serialized extra.
 */
package air.com.musclemotion.interfaces;

import java.io.Serializable;

public interface VideoPlayFinishListener extends Serializable {

    void videoPlayFinished();
}
