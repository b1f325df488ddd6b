package unnamed;

/**
 * A colour with its alpha, each part 0..1, as Filament's material parameters take it.
 */
public final class RgbaColor {
    public final float r;
    public final float g;
    public final float b;
    public final float a;

    public RgbaColor(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
