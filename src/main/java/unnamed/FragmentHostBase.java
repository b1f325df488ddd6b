/*
 * Base for a view provider hosted by a fragment activity, holding that activity twice, a handler
 * and a new callback registry.
 */
package unnamed;

import android.os.Handler;

public abstract class FragmentHostBase extends ViewProvider {
   public final androidx.fragment.app.FragmentActivity host;
   public final androidx.fragment.app.FragmentActivity fragmentManager;
   public final Handler handler;
   public final FragmentCallbackRegistry callbacks;

   public FragmentHostBase(androidx.fragment.app.FragmentActivity host) {
     // The no-argument Handler binds to the looper of the thread that runs this constructor.
     Handler handler = new Handler();
     this.host = host;
     this.fragmentManager = host;
     this.handler = handler;
     this.callbacks = new FragmentCallbackRegistry();
   }

}
