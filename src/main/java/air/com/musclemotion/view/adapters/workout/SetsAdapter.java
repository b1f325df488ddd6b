/*
 * Lists the sets of a workout, one row each, showing a numbered name, the set's details and the
 * rest that follows it. Text comes from WorkoutUtils and string resources. The last row shows no
 * rest and hides its separator line.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.utils.WorkoutUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SetsAdapter extends RecyclerView.Adapter<SetsAdapter.SetsViewHolder> {

    private final List<SetEntity> mItems;
    private final Context mContext;

    public SetsAdapter(List<SetEntity> items, Context context) {
        mItems = items;
        mContext = context;
    }

    @NonNull
    @Override
    public SetsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SetsViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.detailed_set_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SetsViewHolder holder, int position) {
        final SetEntity set = mItems.get(position);

        // Names count from 1, so position 0 is set 1.
        holder.setNameView.setText(WorkoutUtils.prepareSetName(mContext, position + 1));
        holder.setsInfoView.setText(WorkoutUtils.prepareDetailedSetInfo(mContext, set));

        // With three sets, positions 0 and 1 show their rest and a line, while position 2 shows
        // neither.
        if (position == getItemCount() - 1) {
            holder.restView.setText(null);
            // INVISIBLE hides the line but keeps its space in the layout.
            holder.bottomLineView.setVisibility(View.INVISIBLE);
        } else {
            // rest_sec is formatted with this set's rest value.
            holder.restView.setText(mContext.getString(R.string.rest_sec, set.getRest()));
            holder.bottomLineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mItems != null ? mItems.size() : 0;
    }

    public static class SetsViewHolder
            extends RecyclerView.ViewHolder {

        public TextView setNameView;
        public TextView setsInfoView;
        public TextView restView;
        public View bottomLineView;

        public SetsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.setNameView = itemView.findViewById(R.id.setName);
            this.setsInfoView = itemView.findViewById(R.id.setsInfoView);
            this.restView = itemView.findViewById(R.id.restView);
            this.bottomLineView = itemView.findViewById(R.id.bottomLine);

        }

    }

}
