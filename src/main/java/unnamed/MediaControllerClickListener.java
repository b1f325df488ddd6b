/*
 * Forwards a click to one of MediaControllerFragment's static handlers, chosen by the action code
 * fixed at construction, so a single listener class serves several controls.
 */
package unnamed;

import android.view.View;

import com.folioreader.ui.fragment.MediaControllerFragment;

public final class MediaControllerClickListener implements View.OnClickListener {
   public final int action;
   public final MediaControllerFragment fragment;

   public MediaControllerClickListener(MediaControllerFragment mediaControllerFragment, int action) {
      this.action = action;
      this.fragment = mediaControllerFragment;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0 to 6 each map to their own handler; every other value, negative ones included,
      // falls through to P. The clicked view is passed on unchanged.
      switch (this.action) {
         case 0:
            MediaControllerFragment.M(this.fragment, view);
            return;
         case 1:
            MediaControllerFragment.R(this.fragment, view);
            return;
         case 2:
            MediaControllerFragment.T(this.fragment, view);
            return;
         case 3:
            MediaControllerFragment.V(this.fragment, view);
            return;
         case 4:
            MediaControllerFragment.O(this.fragment, view);
            return;
         case 5:
            MediaControllerFragment.U(this.fragment, view);
            return;
         case 6:
            MediaControllerFragment.N(this.fragment, view);
            return;
         default:
            MediaControllerFragment.P(this.fragment, view);
            return;
      }
   }
}
