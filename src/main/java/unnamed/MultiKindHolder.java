package unnamed;

import air.com.musclemotion.posture.R;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/**
 * The search bar's views (kind 0): the close button as primary and the edit field as secondary.
 * The library roles the merged class also held are in MultiKindHolderLibraryRoles.
 */
public final class MultiKindHolder {
   public final int kind;
   public Object primary;
   public Object secondary;

   public MultiKindHolder(int kind, Object primary, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   public static MultiKindHolder bind(View view) {
      int missingId = R.id.closeSearch;
      ImageView closeSearch = (ImageView)ViewBindings.findChildViewById(view, R.id.closeSearch);
      if (closeSearch != null) {
         missingId = R.id.editField;
         AppCompatEditText editField = (AppCompatEditText)ViewBindings.findChildViewById(view, R.id.editField);
         if (editField != null) {
            MaterialCardView root = (MaterialCardView)view;
            return new MultiKindHolder(0, closeSearch, editField);
         }
      }

      // Reached only when a view is missing. missingId names the first lookup that failed.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
