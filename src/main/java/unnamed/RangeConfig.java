/*
 * Immutable set of three long values (start, end and duration) plus a volume and a speed. It is
 * copied from a builder, and buildUpon turns it back into one. equals compares all five fields,
 * and hashCode combines the same five.
 */
package unnamed;

public final class RangeConfig {
    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public final float volume;
    public final float speed;

    static {
        // Runs once when the class loads: it builds a default config and calls toKey for 0 through
        // 4, keeping none of the results.
        new RangeConfigBuilder().build();
        AudioFormatUtils.toKey(0);
        AudioFormatUtils.toKey(1);
        AudioFormatUtils.toKey(2);
        AudioFormatUtils.toKey(3);
        AudioFormatUtils.toKey(4);
    }

    public RangeConfig(RangeConfigBuilder builder) {
        this.startUs = builder.startUs;
        this.endUs = builder.endUs;
        this.durationUs = builder.durationUs;
        this.volume = builder.volume;
        this.speed = builder.speed;
    }

    public final RangeConfigBuilder buildUpon() {
        // Copies all five fields into a fresh builder, so one value can change without touching
        // this config.
        RangeConfigBuilder builder = new RangeConfigBuilder(0);
        builder.startUs = this.startUs;
        builder.endUs = this.endUs;
        builder.durationUs = this.durationUs;
        builder.volume = this.volume;
        builder.speed = this.speed;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RangeConfig)) {
            return false;
        }

        RangeConfig other = (RangeConfig)o;
        if (this.startUs != other.startUs) return false;
        if (this.endUs != other.endUs) return false;
        if (this.durationUs != other.durationUs) return false;
        // Floats are compared with !=, so 0.0f and -0.0f count as equal, and a NaN never equals
        // itself.
        if (this.volume != other.volume) return false;
        return this.speed == other.speed;
    }

    @Override
    public final int hashCode() {
        long startUs = this.startUs;
        long endUs = this.endUs;
        long durationUs = this.durationUs;
        float floatToIntBits = this.volume;
        // Each long is folded to an int by XORing its high and low 32 bits, and the results are
        // chained with multiplier 31.
        int v2 = ((((int)(startUs ^ (startUs >>> 0x20))) * 0x1F + ((int)(endUs ^ (endUs >>> 0x20)))) * 0x1F + ((int)(durationUs ^ (durationUs >>> 0x20)))) * 0x1F;
        int v0 = 0;
        // A zero volume or speed hashes to 0 without calling floatToIntBits. Because -0.0f ==
        // 0.0f, both zeros hash alike, which matches equals.
        int v1 = floatToIntBits != 0.0f ? Float.floatToIntBits(floatToIntBits) : v0;
        v2 = (v2 + v1) * 0x1F;

        if (this.speed != 0.0f) {
            v0 = Float.floatToIntBits(this.speed);
        }
        return v2 + v0;
    }
}
