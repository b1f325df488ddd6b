/*
 * Shows posture sub-categories in a RecyclerView and keeps the itemClickListener passed in.
 * ListAdapter diffs each submitted list with diffCallback. onCreateViewHolder inflates a row and
 * binds three child views into an ExerciseCardBinding inside a ClickableViewHolder.
 * onBindViewHolder fills the texts and stores the item on that holder.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostureSubCategoryAdapter extends ListAdapter<PostureSubCategory, ClickableViewHolder> {
   /**
    * Static, so every adapter instance shares one callback.
    */
   public static final DiffUtil.ItemCallback<PostureSubCategory> diffCallback = new DiffUtil.ItemCallback<PostureSubCategory>() {
      @Override
      public boolean areItemsTheSame(PostureSubCategory oldItem, PostureSubCategory newItem) {
         // Matches rows by id. A null id on the old item throws NullPointerException, and two
         // items with equal ids count as the same row.
         return oldItem.id.equals(newItem.id);
      }

      @Override
      public boolean areContentsTheSame(PostureSubCategory oldItem, PostureSubCategory newItem) {
         // Decides whether a row is rebound, and depends wholly on PostureSubCategory.equals.
         return oldItem.equals(newItem);
      }
   };
   public final Function1<PostureSubCategory, Unit> itemClickListener;

   public PostureSubCategoryAdapter(Function1<PostureSubCategory, Unit> itemClickListener) {
      super(diffCallback);
      this.itemClickListener = itemClickListener;
   }

   @Override
   public final void onBindViewHolder(ClickableViewHolder holder1, int position) {
       PostureSubCategory subCategory = (PostureSubCategory)this.getItem(position);
       // Stores the bound item on the holder, replacing the earlier one when the holder is reused.
       holder1.secondaryView = subCategory;
       ExerciseCardBinding binding = holder1.binding;
       // The item's title goes into the view the binding calls subtitle, and its description into
       // the one it calls title.
       binding.subtitle.setText(subCategory.title);
       TextView descriptionView = binding.title;
       String description = subCategory.description;
       // An empty description hides the view with GONE so it takes no space. A null description
       // would throw at length().
       descriptionView.setVisibility(description.length() > 0 ? View.VISIBLE : View.GONE);
       descriptionView.setText(description);
   }

   @Override
   public final ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_posture_sub_categories, parent, false);
       // missingId always holds the id checked next, so the error names the first view not found.
       // For example, with iv_go present and tv_description absent, it reports tv_description.
       int missingId = R.id.iv_go;
       ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_go);
       if (imageView != null) {
           missingId = R.id.tv_description;
           TextView descriptionView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_description);
           if (descriptionView != null) {
               missingId = R.id.tv_title;
               TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_title);
               if (titleView != null) {
                   // The inflated root must be a CardView, or this cast throws ClassCastException.
                   CardView cardView = (CardView) itemView;
                   ExerciseCardBinding binding = new ExerciseCardBinding(cardView, imageView, descriptionView, titleView);
                   return new ClickableViewHolder(this, binding);
               }
           }
       }
       // getResourceName turns the numeric id into its package:type/name form for the message.
       ViewBindingErrors.missingView("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
       return null;
   }
}
