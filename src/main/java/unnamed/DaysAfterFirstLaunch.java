/*
 * Mutable pair of an int count and a list, compared and hashed by value.
 */
package unnamed;

import java.util.List;

public final class DaysAfterFirstLaunch {
    public int pricingMenuWatch;
    public List videos;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // videos must be non-null before equals or hashCode is called.
            return (obj instanceof DaysAfterFirstLaunch) && this.pricingMenuWatch == ((DaysAfterFirstLaunch) obj).pricingMenuWatch && this.videos.equals(((DaysAfterFirstLaunch) obj).videos);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With pricingMenuWatch 2 and a videos hash of 5 this gives 2*31+5 = 67.
        return this.videos.hashCode() + (Integer.hashCode(this.pricingMenuWatch) * 31);
    }

    @Override
    public final String toString() {
        int i = this.pricingMenuWatch;
        List list = this.videos;
        StringBuilder sb = new StringBuilder("DaysAfterFirstLaunch(pricingMenuWatch=");
        sb.append(i);
        sb.append(", videos=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
