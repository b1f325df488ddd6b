/*
 * Checkbox list of sub-filter entries backed by the SubSubFilterMenu list passed to the
 * constructor. Tapping a row flips that entry's selected flag on the shared object and redraws the
 * row. Selection therefore lives in the caller's list and can be read from it later. Text is white
 * in both states, and only the checkbox drawable differs.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SubFilterAdapter extends RecyclerView.Adapter<SubFilterAdapter.SubFilterHolder> {


    public static class SubFilterHolder extends RecyclerView.ViewHolder {

        public TextView subfilterNameText;
        public ImageView checkboxImage;


        public SubFilterHolder(View itemView) {
            super(itemView);

            subfilterNameText = (TextView) itemView.findViewById(R.id.subfilterName);
            checkboxImage = (ImageView) itemView.findViewById(R.id.checkbox);


        }
    }

    /**
     * Reloaded from the application context on every bind rather than once, so it is only valid
     * after the first bind.
     */
    @ColorInt
    private int whiteColor;
    private final List<SubSubFilterMenu> subNameWithSubclauses;
    private final Context context;

    public SubFilterAdapter(List<SubSubFilterMenu> subNameWithSubclauses, Context context) {
        this.subNameWithSubclauses = subNameWithSubclauses;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return subNameWithSubclauses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SubFilterHolder holder, @SuppressLint("RecyclerView") int position) {

        final SubSubFilterMenu filter = subNameWithSubclauses.get(position);

        whiteColor = ContextCompat.getColor(App.getApp(), android.R.color.white);

        holder.subfilterNameText.setText(String.valueOf(filter.getName()));


        // Both branches set the same white text colour. The selected state is shown only through
        // the checkbox image.
        if(filter.isSelected()) {
            holder.subfilterNameText.setTextColor(whiteColor);
            holder.checkboxImage.setImageResource(R.drawable.ic_workouts_box_checked);
        } else {
            holder.subfilterNameText.setTextColor(whiteColor);
            holder.checkboxImage.setImageResource(R.drawable.un_selected_filter_item_shape);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mutates the list entry itself, so the caller's list sees the new state without
                // any callback.
                filter.setSelected(!filter.isSelected());
                // Re-running onBindViewHolder for this row picks the checkbox drawable that
                // matches the flipped flag.
                notifyItemChanged(position);
            }
        });


    }

    @NonNull
    @Override
    public SubFilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubFilterHolder(LayoutInflater.from(context).inflate(R.layout.filter_sub_item_layout, parent, false));
    }
}
