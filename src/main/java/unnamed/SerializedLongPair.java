/*
 * Serial form of a LongPairZero stored as two longs; deserialization turns it back into a
 * LongPairZero, reusing the shared U instance when both halves are 0.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class SerializedLongPair implements Externalizable {
    private static final long serialVersionUID = 0;
    public long lowBits;
    public long highBits;

    private final Object readResolve() {
        long j = this.highBits;
        long j2 = this.lowBits;
        return (j == 0 && j2 == 0) ? LongPairZero.U : new LongPairZero(j, j2);
    }

    @Override // java.io.Externalizable
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Reads high then low, the same order writeExternal writes them; swapping either side
        // would mix up the halves.
        this.highBits = objectInput.readLong();
        this.lowBits = objectInput.readLong();
    }

    @Override // java.io.Externalizable
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeLong(this.highBits);
        objectOutput.writeLong(this.lowBits);
    }
}
