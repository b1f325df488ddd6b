package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A home screen row: the image section (cards, MostPopularVideosAdapter). Its name is the row's key; title is the row's title resource.
 * Equality uses the key, the title and the items.
 */
public final class ImageContent extends TaggedValue {
    public final String itemId;
    public final int title;
    public final List items;

    public ImageContent(String itemId, int title, List items) {
        super(itemId, title);
        this.itemId = itemId;
        this.title = title;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageContent)) {
            return false;
        }
        ImageContent other = (ImageContent) obj;
        return this.itemId.equals(other.itemId) && this.title == other.title && this.items.equals(other.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.itemId, this.title, this.items);
    }
}
