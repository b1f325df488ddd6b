/*
 * Immutable view settings copied from a ViewConfigBuilder. toBuilder copies every field back into
 * a fresh builder, so a modified copy can be built from it. equals and hashCode both use all
 * eleven fields by value, so new ViewConfig(c.toBuilder()) equals c.
 */
package unnamed;

import java.util.Objects;

public final class ViewConfig {
    public final int width;
    public final int height;
    public final int depth;
    public final boolean enabled;
    public final boolean loaded;
    public final int margin;
    public final int mode;
    public final boolean ready;
    public final int padding;
    public final AudioAttributesWrapper theme;
    public final boolean visible;

    public ViewConfig(ViewConfigBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.depth = builder.depth;
        this.visible = builder.visible;
        this.enabled = builder.enabled;
        this.mode = builder.mode;
        this.theme = builder.theme;
        this.padding = builder.padding;
        this.margin = builder.margin;
        this.loaded = builder.loaded;
        this.ready = builder.ready;
    }

    public ViewConfigBuilder toBuilder() {
        ViewConfigBuilder builder = new ViewConfigBuilder();
        builder.width = width;
        builder.height = height;
        builder.depth = depth;
        builder.visible = visible;
        builder.enabled = enabled;
        builder.mode = mode;
        builder.theme = theme;
        builder.padding = padding;
        builder.margin = margin;
        builder.loaded = loaded;
        builder.ready = ready;
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Requires the exact class, so an object of any other type is never equal.
        if (obj == null || ViewConfig.class != obj.getClass())
            return false;

        ViewConfig other = (ViewConfig) obj;
        if (this.width != other.width)
            return false;

        if (this.height != other.height)
            return false;

        if (this.depth != other.depth)
            return false;

        if (this.visible != other.visible)
            return false;

        if (this.enabled != other.enabled)
            return false;

        if (this.mode != other.mode)
            return false;

        if (padding != other.padding)
            return false;

        if (margin != other.margin)
            return false;

        if (loaded != other.loaded)
            return false;

        if (ready != other.ready)
            return false;

        // theme is compared last, through its own equals, after the primitive checks; this.theme
        // must be non-null here.
        return theme.equals(other.theme);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal configs get equal hashes;
        // the primitives are boxed by Objects.hash.
        return Objects.hash(width, height, depth, visible, enabled, mode, theme, padding, margin, ready, loaded);
    }

}
