/*
 * Base adapter that creates one LayoutInflater lazily and reuses it for all later view creation.
 */
package air.com.musclemotion.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InflaterAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T>{

    @Nullable
    private LayoutInflater layoutInflater;

    /**
     * The context only matters on the first call; later calls return the cached inflater whatever
     * context they pass.
     */
    @NonNull
    public LayoutInflater getLayoutInflater(@NonNull Context context) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(context);
        return layoutInflater;
    }
}
