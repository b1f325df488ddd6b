/*
 * Holds one static default buffer size for channels, read from a system property when the class is
 * initialized.
 */
package unnamed;

public final class ChannelConfig {

    public static final ChannelConfig INSTANCE = new ChannelConfig();
    public static final int defaultBuffer =
            (int) LayoutHelper.getSystemLongProperty(
                    64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer");
}
