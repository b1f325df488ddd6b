package unnamed;

public final class LaunchScreenItem {
    public final String title;
    public final String subtitle;
    public final String buttonText;

    /**
     * All three strings must be non-null and are checked before any field is set.
     */
    public LaunchScreenItem(final String title, final String subtitle, final String buttonText) {
        StringUtils.checkNotNull(title, subtitle, buttonText);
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
        final LaunchScreenItem launchScreenItem = (LaunchScreenItem)o;
        return EqualityUtils.areEqual(title, launchScreenItem.title) && EqualityUtils.areEqual(subtitle, launchScreenItem.subtitle) && EqualityUtils.areEqual(buttonText, launchScreenItem.buttonText);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal items hash equally.
        return buttonText.hashCode() + StringUtils.mixHash(title.hashCode() * 31, 31, subtitle);
    }

    @Override
    public final String toString() {
        // The label reads LaunchScreenItemDomain, not the class name, so logs show that name.
        final StringBuilder builder = Preconditions.newBuilder("LaunchScreenItemDomain(title=", title, ", subtitle=", subtitle, ", buttonText=");
        builder.append(buttonText);
        builder.append(")");
        return builder.toString();
    }
}
