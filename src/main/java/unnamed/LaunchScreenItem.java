/*
 * Immutable value holding a launch screen's title, subtitle and button text, with equals, hashCode
 * and toString built from all three strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchScreenItem {
    public final String title;
    public final String subtitle;
    public final String buttonText;

    /**
     * Each argument is checked before any field is assigned, so a null argument throws and no
     * object is built.
     */
    public LaunchScreenItem(final String title, final String subtitle, final String buttonText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LaunchScreenItem)) {
            return false;
        }
        LaunchScreenItem that = (LaunchScreenItem) o;
        return Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.subtitle, that.subtitle)
                && Intrinsics.areEqual(this.buttonText, that.buttonText);
    }

    @Override
    public final int hashCode() {
        // The three hashes are folded with multiplier 31. For example, hashes a, b and c give (a *
        // 31 + b) * 31 + c. The null branches give 0 for a missing field.
        int result = (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.buttonText == null ? 0 : this.buttonText.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The printed prefix is LaunchScreenItemDomain rather than the class name, so log output
        // shows that label.
        StringBuilder builder = new StringBuilder("LaunchScreenItemDomain(");
        builder.append("title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", buttonText=");
        builder.append(this.buttonText);
        builder.append(")");
        return builder.toString();
    }
}
