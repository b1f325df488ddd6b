/*
 * Connects a RecyclerView adapter to an AdapterListDiffer. The differ works out list changes on a
 * shared worker pool and reports them to this adapter through AdapterListUpdateCallback. The
 * constructor passes in the item callback, the pool, and a listener that forwards to
 * onCurrentListChanged. submitList and submitListWithCallback hand new lists to the differ.
 * getItem and getItemCount read the differ's current list.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncListAdapter extends RecyclerView.Adapter {
    public final AdapterListDiffer asyncDiffer;
    private static final Object executorLock = new Object();
    /**
     * Static, so every adapter of this class uses the same pool; the constructor creates it on
     * first use.
     */
    private static ExecutorService diffExecutor;

    public AsyncListAdapter(DiffUtil.ItemCallback diffCallback) {
        AsyncListDiffer.ListListener listener = this::onCurrentListChanged;
        Object mainExecutor = AdapterListDiffer.MAIN_EXECUTOR;
        ListUpdateCallback listUpdateCallback = new AdapterListUpdateCallback(this);
        // Creation under executorLock means concurrent constructors build the two-thread pool
        // once, and later adapters reuse it.
        synchronized (executorLock) {
            if (diffExecutor == null) {
                diffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService workerExecutor = diffExecutor;
        // The worker pool, the item callback and the values 21 and false go into the config that
        // the differ receives.
        MultiRoleHolder config = new MultiRoleHolder(workerExecutor, diffCallback, 21, false);
        this.asyncDiffer = new AdapterListDiffer(listUpdateCallback, config);
        asyncDiffer.addListListener(listener);
    }

    /**
     * Empty hook. Subclasses override it; it runs through the listener that the constructor
     * registers on the differ.
     */
    public void onCurrentListChanged(List previousList, List currentList) {
    }

    public final void submitList(List list) {
        asyncDiffer.submitList(list, null);
    }

    public final void submitListWithCallback(List list, Runnable commitCallback) {
        asyncDiffer.submitList(list, commitCallback);
    }

    /**
     * Reads the differ's current list directly, so position must lie between 0 and getItemCount()
     * - 1.
     */
    public final Object getItem(int position) {
        return asyncDiffer.currentList.get(position);
    }

    @Override
    public int getItemCount() {
        return asyncDiffer.currentList.size();
    }
}
