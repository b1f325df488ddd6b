/*
 * Handles both taps on a new-content cell. The item is read from the holder at tap time, so the
 * listener follows rebinding; the bookmark tap only forwards the item's fields to the row
 * callbacks, while the cell tap reads the preview's playback state, reports it, works out a start
 * position, maps the item type to a lock type and an id to open, then opens either the lock screen
 * or the item.
 */
package unnamed;

import android.view.View;

import kotlin.text.StringsKt;

/**
 * Taps on a HomeContentAdapter cell (new content row): kind 0 is the bookmark icon, which saves or
 * unsaves the item; kind 1 the cell, which keeps the preview's place, reports the preview and opens
 * the item (the lock screen for a paid one).
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final InlineVideoPreviewHolder holder;
    public final HomeContentAdapter adapter;
    public final int kind;

    public PreviewClickListener(InlineVideoPreviewHolder holder, HomeContentAdapter adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ItemModel item = this.holder.item;
        // A holder with no bound item ignores both taps.
        if (item == null) {
            return;
        }
        HomeRowCallbacks scope = this.adapter.scope;
        if (this.kind == 0) {
            // A new-content video has no home section of its own; an exercise is its own item id.
            scope.toggleBookmark(item.itemId, item.id, item.type, item.isSaved, item.generalTheoryId, item.type.equals("exercise") ? item.itemId : null, item.name, null);
            return;
        }
        // The state may be null; the start position then falls back to 0.
        PlaybackState state = this.holder.binding.videoPreview.getPreviewPlaybackState();
        this.holder.updateBookmark(state);
        ContentState contentState = this.holder.buildRequest(state);
        if (contentState != null) {
            scope.trackMovementPreview(contentState, true);
        }
        // The preview position carries over only past 10 s, in whole seconds.
        int positionSec = state != null && state.positionMs > 10000 ? (int) (state.positionMs / 1000) : 0;
        // Without the row's content nothing opens, though the tracking above has already run.
        ListContent content = ((ListViewHolder) scope.second).content;
        if (content == null) {
            return;
        }
        HomeFragment fragment = (HomeFragment) ((HomeScreenAdapter) scope.first).router.payload;
        HomeSection section = HomeSection.NEW;
        String type = item.type;
        // Case-sensitive substring check: a bones item with id "knee_joint" locks as JOINT, one
        // with id "femur" as BONE.
        boolean joint = StringsKt.contains(item.itemId, "joint", false);
        ItemLockType lockType;
        String openId;
        // Theory items open by their general theory id, the others by their item id; an unknown
        // type leaves both the lock type and the id null.
        switch (type) {
            case "mmplan": lockType = ItemLockType.PLAN; openId = item.itemId; break;
            case "theory": lockType = ItemLockType.VIDEO; openId = item.generalTheoryId; break;
            case "muscular": lockType = ItemLockType.MUSCLE; openId = item.itemId; break;
            case "exercise": lockType = ItemLockType.EXERCISE; openId = item.itemId; break;
            case "bones":
            case "skeletal": lockType = joint ? ItemLockType.JOINT : ItemLockType.BONE; openId = item.itemId; break;
            default: lockType = null; openId = null; break;
        }
        // indexOf gives -1 when the item is no longer in the row's list.
        HomeFragment.openCarouselVideo(lockType, section, content.items.indexOf(item), item.isLocked);
        switch (type) {
            case "mmplan": fragment.getViewModel().launchFlow(item.itemId, section); break;
            case "theory": HomeFragment.openCarouselTopic(section, openId, item.name, item.isLocked, item.exerciseCategoryTagName, item.exerciseAreaTagName, null); break;
            case "muscular": HomeFragment.openCarouselSubject(section, openId, item.name, item.isLocked); break;
            case "exercise": HomeFragment.openCarouselItem(section, openId, item.name, item.isLocked, item.exerciseCategoryTagName, item.exerciseAreaTagName, null); break;
            case "bones":
            case "skeletal": HomeFragment.openCarouselBone(section, openId, item.name, item.isLocked); break;
            default: break;
        }
        // Only free items receive the carried-over preview position.
        if (item.isPaid) {
            fragment.openLockedItem(section, openId, item.name, lockType, type);
        } else {
            fragment.onCarouselItemClick(item.itemId, type, section, null, positionSec);
        }
    }
}
