/*
 * Shows active muscle groups as cards in a ListAdapter, with items diffed by group id.
 * onCreateViewHolder inflates the card layout, looks up its six views into an
 * ActiveMuscleGroupBinding, and fails naming the first view it cannot find. onBindViewHolder maps
 * the group id to an icon tint and a title, then shows the muscle count. It collapses groups that
 * are not expanded and feeds the muscles to the nested list's adapter. Expansion is applied only
 * after that list has been submitted.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class MuscleGroupAdapter extends androidx.recyclerview.widget.ListAdapter<ActiveMuscleGroup, androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    /** Handed each muscle tapped in a group's list. */
    public final kotlin.jvm.functions.Function1<ExerciseSelection, kotlin.Unit> listener;

    public MuscleGroupAdapter(kotlin.jvm.functions.Function1<ExerciseSelection, kotlin.Unit> listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = AnalyticsLogger.from(parent);
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = layoutInflater.inflate(R.layout.item_active_muscle_groups, parent, false);
        // viewId is advanced before each lookup, so when a lookup returns null it still names the
        // missing view. For example, a missing iv_color makes the error read "Missing required
        // view with ID: " followed by iv_color's resource name.
        int viewId = R.id.activeMuscleQuantity;
        TextView muscleQuantityTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.activeMuscleQuantity);
        if (muscleQuantityTextView != null) {
            viewId = R.id.iv_color;
            ImageView colorImageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_color);
            if (colorImageView != null) {
                viewId = R.id.iv_expand_collapse;
                ImageView expandCollapseImageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_expand_collapse);
                if (expandCollapseImageView != null) {
                    viewId = R.id.rv_muscles;
                    RecyclerView muscleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(itemView, R.id.rv_muscles);
                    if (muscleRecyclerView != null) {
                        viewId = R.id.tv_title;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_title);
                        if (titleTextView != null) {
                            // The inflated root is cast to CardView, so the layout's root element
                            // must be a CardView.
                            ActiveMuscleGroupBinding binding = new ActiveMuscleGroupBinding((CardView) itemView, muscleQuantityTextView, colorImageView, expandCollapseImageView, muscleRecyclerView, titleTextView);
                            return new ActiveMuscleGroupHolder(this, binding);
                        }
                    }
                }
            }
        }

        String noName = itemView.getResources().getResourceName(viewId);
        Preconditions3.fail("Missing required view with ID: ".concat(noName));
        return null;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        ActiveMuscleGroupHolder exerciseHolder = (ActiveMuscleGroupHolder) holder;
        // The getClass calls act as null checks: a null holder or a null item at this position
        // throws before anything is bound.
        exerciseHolder.getClass();
        Object itemObject = getItem(position);
        itemObject.getClass();
        ActiveMuscleGroup group = (ActiveMuscleGroup) itemObject;
        List muscles = group.muscles;
        // The holder keeps the group it now shows, for use after binding.
        exerciseHolder.muscleGroup = group;
        ActiveMuscleGroupBinding binding = exerciseHolder.binding;
        String groupId = group.id;

        ImageView colorImageView = binding.colorIcon;
        Context context = exerciseHolder.itemView.getContext();
        int colorValue;

        // A switch on a String throws NullPointerException if the id is null. The four known ids
        // each pick a color, for example "Stabilizer" gives R.color.brown, and any other id tints
        // the icon white.
        switch (groupId) {
            case "Target":
                colorValue = context.getColor(R.color.red);
                break;
            case "Stabilizer":
                colorValue = context.getColor(R.color.brown);
                break;
            case "Lengthening":
                colorValue = context.getColor(R.color.yellow);
                break;
            case "Synergist":
                colorValue = context.getColor(R.color.pink);
                break;
            default:
                colorValue = context.getColor(R.color.white);
                break;
        }

        ColorFilter colorFilter = null;
        // API 29 and up builds the filter through BlendModeColorFilterCompat, older versions use
        // SRC_ATOP. If the helper returns null, the filter stays null and any existing tint is
        // cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            colorFilter = androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorValue, androidx.core.graphics.BlendModeCompat.SRC_ATOP);
        } else {
            PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_ATOP;
            if (tintMode != null) {
                colorFilter = new PorterDuffColorFilter(colorValue, tintMode);
            }
        }
        colorImageView.setColorFilter(colorFilter);

        TextView titleTextView = binding.titleView;
        String title;
        Context titleContext = exerciseHolder.itemView.getContext();
        // The same four ids pick a title string. An unrecognised id leaves the title blank rather
        // than showing the raw id.
        switch (groupId) {
            case "Target":
                title = titleContext.getString(R.string.target_muscles);
                title.getClass();
                break;
            case "Stabilizer":
                title = titleContext.getString(R.string.stabilizers);
                title.getClass();
                break;
            case "Lengthening":
                title = titleContext.getString(R.string.lengthening);
                title.getClass();
                break;
            case "Synergist":
                title = titleContext.getString(R.string.synergists);
                title.getClass();
                break;
            default:
                title = "";
                break;
        }
        titleTextView.setText(title);

        TextView musclesQuantityTextView = binding.quantityView;
        // The count is the size of the group's muscle list, so three muscles show "3".
        String musclesSizeText = String.valueOf(muscles.size());
        musclesQuantityTextView.setText(musclesSizeText);

        // Collapsed groups turn the arrow back to 0 degrees over 300 ms and collapse the holder.
        // Expanded groups are not touched here; they are expanded in the submit callback below.
        if (!group.isExpanded) {
            binding.expandIcon.animate().setDuration(300L).rotation(0.0F);
            exerciseHolder.setExpanded(false);
        }

        ActiveMuscleAdapter v = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = binding.musclesList.getAdapter();
        // The nested list is updated only if its adapter is a ActiveMuscleAdapter; otherwise it is left
        // unchanged.
        if (adapter instanceof ActiveMuscleAdapter) {
            v = (ActiveMuscleAdapter) adapter;
        }
        if (v != null) {
            // Once the muscles are in, an expanded group shows them.
            v.submitListWithCallback(muscles, () -> {
                // group.isExpanded is read when the callback runs, not when it was posted.
                if (group.isExpanded) exerciseHolder.setExpanded(true);
            });
        }
    }

    /**
     * Two groups are treated as the same item when their ids match, as extracted by this lambda.
     */
    public static final SameIdCallback<ActiveMuscleGroup> DIFF_CALLBACK = new SameIdCallback<>((ActiveMuscleGroup group) -> group.id);
}
