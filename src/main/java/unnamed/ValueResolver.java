package unnamed;

import air.com.musclemotion.ui.theory.TheoryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * What a theory row's video list reports back to the theory screen: delegate is the theory list's
 * adapter (its fragment and the preview sound and subtitle settings), holder the row.
 */
public final class ValueResolver {
    public final TheoryAdapter delegate;
    public final SnapViewHolder holder;

    public ValueResolver(TheoryAdapter delegate, SnapViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    public final boolean isAudioEnabled() {
        return delegate.onItemClick.invoke();
    }

    public final boolean isSubtitlesEnabled() {
        return delegate.onCarouselClick.invoke();
    }

    /** A video of a category row: a locked one leads to pricing, a free one plays on through the row. */
    public final void open(ContentItemDetail item, List row) {
        TheoryFragment.Companion.sendCarouselVideoClick(item);
        ContentNavigation.openContentItem(delegate.fragment, item, delegate.fragment.getViewModel().getSectionName(), row);
    }

    /**
     * A most viewed video: a locked one leads to pricing, a free one plays as the category row of
     * the list holds it.
     */
    public final void open(MostViewedVideo video) {
        TheoryFragment.Companion.sendCarouselTheoryClick(video);
        if (video.isLocked) {
            delegate.fragment.openPricing(delegate.fragment.getViewModel().getSectionName());
            return;
        }
        for (Object row : delegate.asyncDiffer.currentList) {
            if (!(row instanceof RichContent)) continue;
            List<ContentItemDetail> items = new ArrayList<>();
            for (ContentGroup group : ((RichContent) row).groups) items.addAll(group.items);
            items.addAll(((RichContent) row).extras);
            for (ContentItemDetail item : items) {
                if (item.getId().equals(video.id)) {
                    ContentNavigation.openContentItem(delegate.fragment, item, delegate.fragment.getViewModel().getSectionName(), items);
                    return;
                }
            }
        }
    }
}
