/*
 * Focus listener whose kind decides how the held object reacts: refresh a clear-text icon, recolor
 * a dialog card's stroke, update a dropdown's focus state, or hand off to a search activity. The
 * constructor's parameter names are swapped: the Object is stored in any and the int in kind.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.view.View;

import com.folioreader.ui.activity.SearchActivity;
import com.google.android.material.card.MaterialCardView;

public final
class FocusChangeListener implements View.OnFocusChangeListener {
 public final Object any;
 public final int kind;

 public FocusChangeListener(Object kind, int any) {
  this.kind = any; this.any = kind;
 }

 @Override
 public final void onFocusChange(View v, boolean hasFocus) {
  final int kind = this.kind;
  final Object any = this.any;

  switch (kind) {
   // The object in any must have the type that matches the kind, or the cast throws
   // ClassCastException.
   case 0: { final ClearTextEndIconDelegate x = (ClearTextEndIconDelegate) any;

    x.showIcon(x.shouldShowIcon());
   }
   break;

   case 1: { final CollectionsCreateFolderDialogFragment x = (CollectionsCreateFolderDialogFragment) any;

    final ButtonPairHolder b = x.binding;
    // A null binding skips recoloring; focus gives grey_30 and blur gives grey_60.
    if (b != null) ((MaterialCardView) b.content.card)
     .setStrokeColor(x.requireContext().getColor(hasFocus ? R.color.grey_30 : R.color.grey_60));
   }
   break;

   case 2: { final DropdownIconDelegate x = (DropdownIconDelegate) any;

    x.focused = hasFocus; x.refreshState();

    // Losing focus also unchecks the delegate and clears dropdownPending.
    if (!hasFocus) {
     x.setChecked(false);

     x.dropdownPending = false;
    }
   }
   break;

   case 3: { final EditFolderDialog x = (EditFolderDialog) any;

    final ButtonPairHolder b = x.binding;
    if (b != null) ((MaterialCardView) b.content.card)
     .setStrokeColor(x.requireContext().getColor(hasFocus ? R.color.grey_30 : R.color.grey_60));
   }
   break;

   default: { final SearchActivity x = (SearchActivity) any;

    SearchActivity.I(x, v, hasFocus);
   }
   break;
  }
 }
}
