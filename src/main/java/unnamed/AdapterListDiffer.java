package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The list adapters' differ: androidx's AsyncListDiffer, built from the adapter's config holder (kind
 * 21: the background executor and the item callback), with the list it last committed also kept in
 * items and currentList, the fields the adapters read.
 */
public final class AdapterListDiffer extends AsyncListDiffer<Object> {
    public static final Executor MAIN_EXECUTOR = new Handler(Looper.getMainLooper())::post;

    public List items;
    public List currentList;

    public AdapterListDiffer(ListUpdateCallback listUpdateCallback, MultiRoleHolder config) {
        super(listUpdateCallback, new AsyncDifferConfig.Builder<Object>((DiffUtil.ItemCallback<Object>) config.secondary)
                .setBackgroundThreadExecutor((Executor) config.primary).build());
        this.items = getCurrentList();
        this.currentList = this.items;
        addListListener((previousList, newList) -> {
            this.items = newList;
            this.currentList = newList;
        });
    }
}
