/*
 * Shows the user's exercise folders as FolderNameView rows and highlights the folder whose id
 * matches the one the hosting screen reports as selected. Taps on a row, and on its delete and
 * edit icons, are passed to that screen. The screen is held through a weak reference so the
 * adapter does not keep it alive; once it is gone, a row tap only refreshes the list and no row
 * shows as selected.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.interfaces.view.IMyFoldersVA;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.view.custom.FolderNameView;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

public class FoldersAdapter extends RecyclerView.Adapter<FoldersAdapter.ViewHolder> {

    private List<ExerciseFolder> mItems;
    private final WeakReference<IMyFoldersVA> activity;

    public FoldersAdapter(List<ExerciseFolder> items, @NonNull IMyFoldersVA activity) {
        mItems = items;
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public int getItemCount() {
        // The item list must be non-null, since its size is read directly.
        return mItems.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<ExerciseFolder> folders) {
        mItems = folders;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, int position) {
        final ExerciseFolder item = mItems.get(position);
        FolderNameView folderNameView = (FolderNameView) holder.itemView;
        // Selection is read from the screen on every bind rather than stored in the adapter.
        String selectedFolderId = activity.get() == null ? null : activity.get().getSelectedFolderId();
        // Each folder id must be non-null; a null selected id simply leaves the row unselected.
        folderNameView.setViewSelected(item.getId().equals(selectedFolderId));
        folderNameView.setTitle(item.getName());
        folderNameView.setOnClickListener(view -> {
            IMyFoldersVA iFoldersActivity = activity.get();
            if (iFoldersActivity != null) {
                iFoldersActivity.onFolderSelected(item);
            }
            // Rebinding every row afterwards moves the highlight, because each bind recomputes
            // selection from the screen.
            notifyDataSetChanged();
        });
        folderNameView.setFolderIconsClickListener(new FolderNameView.FolderIconsClickListener() {
            @Override
            public void onDeleteClicked() {
                IMyFoldersVA iFoldersActivity = activity.get();
                if (iFoldersActivity != null) {
                    iFoldersActivity.showDeleteFavoriteFolderDialog(item);
                }
            }

            @Override
            public void onEditClicked() {
                IMyFoldersVA iFoldersActivity = activity.get();
                if (iFoldersActivity != null) {
                    iFoldersActivity.showEditFavoriteDialog(item);
                }
            }
        });
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code, filling the full width and as tall as their content.
        FolderNameView folderNameView = new FolderNameView(parent.getContext());
        folderNameView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new ViewHolder(folderNameView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull FolderNameView v) {
            super(v);
        }
    }
}
