/*
 * Hash key made from a page fragment and a handle, plus a volatile active flag that starts true.
 */
package unnamed;

import com.folioreader.ui.fragment.FolioPageFragment;

public final class PageFragmentKey {
    public volatile boolean active;
    public final FolioPageFragment fragment;
    public final FolioPageHandle handler;

    public PageFragmentKey(FolioPageFragment page, FolioPageHandle parser) {
        fragment = page;
        handler = parser;
        active = true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PageFragmentKey) {
            PageFragmentKey other = (PageFragmentKey) object;
            // The fragment is matched by identity, while the handle is matched with equals.
            return fragment == other.fragment && handler.equals(other.handler);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal keys give equal hashes as long as equal handles share the same key field.
        return fragment.hashCode() + handler.key.hashCode();
    }
}
