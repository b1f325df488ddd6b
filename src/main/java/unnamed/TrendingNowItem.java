/*
 * Models a "trending now" section holding an id and a list of items, with a title resource that is
 * fixed for every instance. equals, hashCode and toString are built from the id and items, plus
 * the constant title resource.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import java.util.List;

public final class TrendingNowItem extends TaggedValue {
    public final String itemId;
    public final List items;
    public final int title = R.string.trending_now;

    public TrendingNowItem(String str, List items) {
        super(str, R.string.trending_now);
        this.itemId = str;
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrendingNowItem) {
                TrendingNowItem trendingNowItem = (TrendingNowItem) obj;
                // The title is constant, so only the id and items decide equality; both must be
                // non-null, or this throws.
                if (this.itemId.equals(trendingNowItem.itemId) && this.items.equals(trendingNowItem.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the title resource id with the id's hash times 31, then adds the list's hash.
        int h = HashCodes.combine(R.string.trending_now, this.itemId.hashCode() * 31, 31);
        return this.items.hashCode() + h;
    }

    public final String toString() {
        return CodecStrings.appendAndClose(CodecStrings.prefixWithInt(R.string.trending_now, "TrendingNow(itemId=", this.itemId, ", itemTitleRes=", ", items="), this.items, ")");
    }
}
