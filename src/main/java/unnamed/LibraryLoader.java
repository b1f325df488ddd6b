/*
 * Holds a single index that decides what invoke and a do, and each constructor discards its other
 * arguments and only sets that index. invoke accepts only an xg and does nothing further with it.
 * a uses reflection to return a constructor for an extractor class from the androidx.media3
 * decoder packages: the FLAC one for index 27 and the MIDI one for every other index.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class LibraryLoader implements zz5, lb2 {

    /**
     * Fixed at 0, 2, 3, 18, 19, 25 or 26 by some constructors and taken from the caller by the
     * rest.
     */
    public final int index;

    public LibraryLoader(yg configKey, float f) {
        index = 26;
    }

    public LibraryLoader(yg configKey, int i, long j) {
        index = 2;
    }

    public LibraryLoader(yg configKey, int i, long j, long j2) {
        index = 18;
    }

    public LibraryLoader(yg configKey, long j) {
        index = 19;
    }

    /**
     * Index 27, which a needs for the FLAC path, can only come from a constructor that takes the
     * index from its caller, like this one.
     */
    public LibraryLoader(int i) {
        index = i;
    }

    /**
     * Takes the index from i2; configKey and i are ignored.
     */
    public LibraryLoader(yg configKey, int i, int i2) {
        index = i2;
    }

    public LibraryLoader(yg configKey, long j, int i) {
        index = 3;
    }

    public LibraryLoader(yg configKey, Object obj, int i) {
        index = i;
    }

    public LibraryLoader(yg configKey, boolean z, int i) {
        index = i;
    }

    public LibraryLoader(yg configKey, vi6 value, int i) {
        index = 25;
    }

    public LibraryLoader(yg configKey, Object obj, Object obj2, int i) {
        index = i;
    }

    public LibraryLoader(yg configKey) {
        index = 0;
    }

    /**
     * Each case behaves the same: the cast throws ClassCastException for a non-xg, getClass throws
     * NullPointerException for null, and a valid listener causes no further effect.
     */
    @Override
    public void invoke(Object obj) {
        xg listener = (xg) obj;
        switch (index) {
            case 0:
                listener.getClass();
                return;
            case 1:
                listener.getClass();
                return;
            case 2:
                listener.getClass();
                return;
            case 3:
                listener.getClass();
                return;
            case 4:
                listener.getClass();
                return;
            case 5:
                listener.getClass();
                return;
            case 6:
                listener.getClass();
                return;
            case 7:
                listener.getClass();
                return;
            case 8:
                listener.getClass();
                return;
            case 9:
                listener.getClass();
                return;
            case 10:
                listener.getClass();
                return;
            case 11:
                listener.getClass();
                return;
            case 12:
                listener.getClass();
                return;
            case 13:
                listener.getClass();
                return;
            case 14:
                listener.getClass();
                return;
            case 15:
                listener.getClass();
                return;
            case 16:
                listener.getClass();
                return;
            case 17:
                listener.getClass();
                return;
            case 18:
                listener.getClass();
                return;
            case 19:
                listener.getClass();
                return;
            case 20:
                listener.getClass();
                return;
            case 21:
                listener.getClass();
                return;
            case 22:
                listener.getClass();
                return;
            case 23:
                listener.getClass();
                return;
            case 24:
                listener.getClass();
                return;
            case 25:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }

    /**
     * Reflective failures, such as an absent decoder class, propagate as the declared checked
     * exceptions rather than becoming null.
     */
    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (index) {
            case 27:
                // Returns null when isAvailable gives false or null, since Boolean.TRUE.equals is
                // false for both; otherwise returns the constructor taking one int.
                return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ki3.class).getConstructor(Integer.TYPE) : null;
            default:
                // Every index other than 27 gets the no-argument constructor, and asSubclass
                // throws ClassCastException if the class is not a ki3.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ki3.class).getConstructor();
        }
    }
}
