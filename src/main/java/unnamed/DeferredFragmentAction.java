/*
 * Runnable that performs one of three deferred actions on a HomeDetailsFragment, chosen by kind.
 * Kind 0 clears the view model's x flag. Kind 1 attaches a text watcher to the binding's edit
 * text. Any other kind scrolls the list to position 0 when x is set, and then clears x.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

public final class DeferredFragmentAction implements Runnable {
   public final int kind;
   public final HomeDetailsFragment fragment;

   public DeferredFragmentAction(HomeDetailsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      HomeDetailsFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            fragment.getViewModel().x = false;
            return;
         case 1:
            // Skipped when the fragment is not added or has no view, so no watcher is attached in
            // that case.
            if (fragment.isAdded() && fragment.getView() != null) {
               SheetViewBinding binding = fragment.binding;
               if (binding != null) {
                  ((AppCompatEditText)((MultiKindHolder)binding.versionName).secondary).addTextChangedListener(new SearchTextWatcher2(fragment, 7));
               }
            }
            return;
         default:
            // When x is false nothing happens, not even the scroll.
            if (fragment.getViewModel().x) {
               SheetViewBinding binding = fragment.binding;
               if (binding != null) {
                  ((RecyclerView)binding.displayMetrics).o0(0);
               }

               fragment.getViewModel().x = false;
            }
            return;
      }
   }
}
