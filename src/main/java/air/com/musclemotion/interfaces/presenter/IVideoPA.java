/*
 * Declares video-playback contracts: VA reads and updates mute and subtitle settings, while MA
 * adds nothing to its base.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.interfaces.view.IBaseVA;

public interface IVideoPA extends IBaseVA {

    interface VA extends IBasePA.VA {
        boolean isMuted();
        boolean isSubtitleTurnedOn();
        /**
         * Takes no value, unlike updateMute.
         */
        void updateSubtitleTurnedOn();
        void updateMute(boolean isMuted);
    }

    interface MA extends IBasePA.MA {
    }
}
