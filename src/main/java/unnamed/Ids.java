package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class Ids {

    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID randomUUID = UUID.randomUUID();
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        // Keep the original first byte at the end before overwriting its high bits.
        array[16] = array[0];
        byte b = array[0];
        byte b2 = VERSION_BITS;
        byte b3 = VERSION_MASK;
        // Keeps the low four bits of the first byte and ORs in VERSION_BITS.
        array[0] = (byte) (b & b3 | b2);
        // The 17 bytes encode to 23 characters, cut to 22.
        return new String(Base64.encode(array, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charset.defaultCharset()).substring(0, 22);
    }
}
