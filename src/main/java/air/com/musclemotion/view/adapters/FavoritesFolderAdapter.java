/*
 * Lists favorite exercise folders by name in a RecyclerView and reports a tapped folder, with its
 * position, to an optional listener. Rows are inflated from favorite_list_item through the
 * inflater cached by InflaterAdapter. Every bound holder shares one click listener, which looks
 * the folder up by position at click time.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ItemClickListener;
import air.com.musclemotion.model.ExerciseFolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FavoritesFolderAdapter extends InflaterAdapter<FavoritesFolderAdapter.FavoritesFolderHolder> {
    private List<ExerciseFolder> favoriteFolders = new ArrayList<>();
    private ItemClickListener<ExerciseFolder> itemClickListener;

    /**
     * Keeps the caller's list itself rather than a copy, replacing the empty initial list, so
     * later changes the caller makes to it show up after a refresh.
     */
    public FavoritesFolderAdapter(@NonNull List<ExerciseFolder> favorites) {
        this.favoriteFolders = favorites;
    }

    /**
     * Clicks are dropped when no listener is set or when the position is past the current size.
     */
    private final ClickHolder.Listener clickListener = new ClickHolder.Listener() {
        @Override
        public void onClick(@NonNull RecyclerView.ViewHolder holder, int pos) {
            if (itemClickListener != null && getItemCount() > pos) {
                itemClickListener.onClick(favoriteFolders.get(pos), pos);
            }
        }
    };

    public ItemClickListener<ExerciseFolder> getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public int getItemCount() {
        return favoriteFolders != null ? favoriteFolders.size() : 0;
    }

    public void setItemClickListener(ItemClickListener<ExerciseFolder> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public FavoritesFolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return FavoritesFolderHolder.create(getLayoutInflater(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(FavoritesFolderHolder holder, int position) {
        holder.title.setText(favoriteFolders.get(position).getName());
        // Setting the listener on every bind is harmless because it is the same instance each
        // time.
        holder.setItemClickListener(clickListener);
    }

    /**
     * Holder that exposes the folder title text view. Construction goes through create, so the row
     * is inflated without being attached to the parent.
     */
    public static class FavoritesFolderHolder extends ClickHolder {
        public final TextView title;

        public static FavoritesFolderHolder create(
                @NonNull LayoutInflater inflater,
                @Nullable ViewGroup container) {
            return new FavoritesFolderHolder(inflater.inflate(R.layout.favorite_list_item, container, false));
        }

        private FavoritesFolderHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_tv);
        }
    }
}
