/*
 * Turns Android audio-focus changes into focus states on the AudioFocusHelper and, when a
 * PlaybackController is attached, into message 33 on its handler, with arg1 set to 1 for gain, -1
 * for loss and 0 for transient loss.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   public final AudioFocusHelper manager;

   public AudioFocusListener(AudioFocusHelper manager) {
      this.manager = manager;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      AudioFocusHelper manager = this.manager;
      // -3: transient loss (may duck), -2: transient loss, -1: loss, 1: gain
      if (focusChange != -3 && focusChange != -2) {
         if (focusChange != -1) {
            if (focusChange != 1) {
               // Any other code is only logged, with no state change and no message.
               AnalyticsLogger.logValue(focusChange, "Unknown focus change type: ", "AudioFocusManager");
            } else {
               manager.setAudioFocusState(2);
               PlaybackController controller = manager.playbackController;
               // The controller may be null, and the focus state is still updated in that case.
               if (controller != null) {
                  // 33: player command message
                  controller.handler.obtainMessage(33, 1, 0).sendToTarget();
               }
            }
         } else {
            PlaybackController controller = manager.playbackController;
            if (controller != null) {
               controller.handler.obtainMessage(33, -1, 0).sendToTarget();
            }

            // On permanent loss the controller is told first, then focus is abandoned, and only
            // after that does the state become 1.
            manager.abandonAudioFocus();
            manager.setAudioFocusState(1);
         }
      } else {
         if (focusChange == -2) {
            PlaybackController controller = manager.playbackController;
            if (controller != null) {
               controller.handler.obtainMessage(33, 0, 0).sendToTarget();
            }

            // Transient loss sets state 3 after the message, while the ducking case (-3) below
            // only sets state 4 and sends the controller nothing.
            manager.setAudioFocusState(3);
         } else {
            manager.setAudioFocusState(4);
         }
      }
   }
}
