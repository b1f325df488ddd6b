/*
 * Mutable record of an int value, a last-launch string and an int pricing-watch number, with
 * equality, hashing and a text form built from all three fields.
 */
package unnamed;

public final class DailyLaunchRecord {
    public int value;
    public String lastLaunch;
    public int pricingWatch;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DailyLaunchRecord) {
                DailyLaunchRecord entity = (DailyLaunchRecord) obj;
                // lastLaunch must be non-null here, or equals throws NullPointerException once the
                // value fields match.
                if (value == entity.value && lastLaunch.equals(entity.lastLaunch) && pricingWatch == entity.pricingWatch) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so records that compare equal hash alike.
        return Integer.hashCode(this.pricingWatch) + StringUtils.mixHash(Integer.hashCode(this.value) * 31, 31, this.lastLaunch);
    }

    @Override
    public final String toString() {
        int value = this.value;
        String lastLaunch = this.lastLaunch;
        int pricingWatch = this.pricingWatch;
        // The text starts with the label DailyLaunchesAndPricingWatch, not the class name;
        // appendAndBuild is given the last number and the closing parenthesis.
        StringBuilder sb = new StringBuilder("DailyLaunchesAndPricingWatch(value=");
        sb.append(value);
        sb.append(", lastLaunch=");
        sb.append(lastLaunch);
        sb.append(", pricingWatch=");
        return StringUtils.appendAndBuild(sb, pricingWatch, ')');
    }
}
