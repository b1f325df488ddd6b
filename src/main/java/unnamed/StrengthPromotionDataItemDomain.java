/*
 * Immutable value object for a promotion's settings: active flag, hour interval, attempt count,
 * button text, two download URLs, screens and triggers. equals, hashCode and toString cover all
 * eight fields in the same order, so objects that are equal also hash equally. Only the three
 * strings are checked for null, so screens and triggers may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StrengthPromotionDataItemDomain {
    public final boolean active;
    public final float hoursInterval;
    public final int attempts;

    public final String buttonText;

    public final String iosDownloadUrl;

    public final String androidDownloadUrl;

    public final StrengthPromotionScreensDomain screens;

    public final StrengthPromotionTriggers triggers;
    public StrengthPromotionDataItemDomain(boolean active, float hoursInterval, int attempts, String buttonText, String iosDownloadUrl, String androidDownloadUrl, StrengthPromotionScreensDomain screens, StrengthPromotionTriggers triggers) {
        // The three strings are checked for null before any field is set; screens
        // and triggers are not checked.
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(iosDownloadUrl, "iosDownloadUrl");
        Intrinsics.checkNotNullParameter(androidDownloadUrl, "androidDownloadUrl");
        this.active = active;
        this.hoursInterval = hoursInterval;
        this.attempts = attempts;
        this.buttonText = buttonText;
        this.iosDownloadUrl = iosDownloadUrl;
        this.androidDownloadUrl = androidDownloadUrl;
        this.screens = screens;
        this.triggers = triggers;
    }
    @Override
    public final boolean equals(Object other) {
        // A reference to the same object returns at once, before any field is compared.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make equals
        // asymmetric.
        if (!(other instanceof StrengthPromotionDataItemDomain)) {
            return false;
        }
        StrengthPromotionDataItemDomain that = (StrengthPromotionDataItemDomain) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which matches
        // Float.hashCode below. areEqual accepts the nullable screens and triggers.
        return this.active == that.active
                && Float.compare(this.hoursInterval, that.hoursInterval) == 0
                && this.attempts == that.attempts
                && Intrinsics.areEqual(this.buttonText, that.buttonText)
                && Intrinsics.areEqual(this.iosDownloadUrl, that.iosDownloadUrl)
                && Intrinsics.areEqual(this.androidDownloadUrl, that.androidDownloadUrl)
                && Intrinsics.areEqual(this.screens, that.screens)
                && Intrinsics.areEqual(this.triggers, that.triggers);
    }
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true, so with hoursInterval 1.0f the next step is 1231 *
        // 31 + 1065353216 = 1065391377; later steps wrap on int overflow.
        int result = Boolean.hashCode(this.active);
        result = result * 31 + Float.hashCode(this.hoursInterval);
        result = result * 31 + Integer.hashCode(this.attempts);
        // A null field adds 0 to the hash.
        result = result * 31 + (this.buttonText == null ? 0 : this.buttonText.hashCode());
        result = result * 31 + (this.iosDownloadUrl == null ? 0 : this.iosDownloadUrl.hashCode());
        result = result * 31 + (this.androidDownloadUrl == null ? 0 : this.androidDownloadUrl.hashCode());
        result = result * 31 + (this.screens == null ? 0 : this.screens.hashCode());
        result = result * 31 + (this.triggers == null ? 0 : this.triggers.hashCode());
        return result;
    }
    @Override
    public final String toString() {
        // Output reads like "StrengthPromotionDataItemDomain(active=true, hoursInterval=1.0,
        // ...)", and a null screens or triggers prints as "null".
        StringBuilder builder = new StringBuilder("StrengthPromotionDataItemDomain(");
        builder.append("active=");
        builder.append(this.active);
        builder.append(", hoursInterval=");
        builder.append(this.hoursInterval);
        builder.append(", attempts=");
        builder.append(this.attempts);
        builder.append(", buttonText=");
        builder.append(this.buttonText);
        builder.append(", iosDownloadUrl=");
        builder.append(this.iosDownloadUrl);
        builder.append(", androidDownloadUrl=");
        builder.append(this.androidDownloadUrl);
        builder.append(", screens=");
        builder.append(this.screens);
        builder.append(", triggers=");
        builder.append(this.triggers);
        builder.append(")");
        return builder.toString();
    }
}
