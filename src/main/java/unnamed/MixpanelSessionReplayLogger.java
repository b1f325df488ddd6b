/*
 * Sends each session replay event to the Android debug log. The tag is fixed, and the line carries
 * the event name, function, level and message.
 */
package unnamed;

import android.util.Log;

public final class MixpanelSessionReplayLogger implements a76 {
   @Override
   public final void a(final y56 event) {
      final String name = event.a;
      final String func = event.b;
      final String level = event.d.name();
      final String message = event.c;
      Log.d("MixpanelSessionReplay", "[Mixpanel Session Replay - " + name + " - func " + func + "] (" + level + ") - " + message);
   }
}
