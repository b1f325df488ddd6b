/*
 * Builds xk5 messages: create sets defaults, mergeFrom and A1 fill fields from another message or
 * a stream, and buildPartial or build produce the message. Bits 1, 2, 4 and 8 of bitField record
 * which scalars were set and become the message's T. Bits 16 and 32 mark list1 and list2 as this
 * builder's own ArrayLists, the only state in which they are appended to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoBuilder extends t84 implements yk5 {
    public int bitField;
    public int type;
    public int number;
    public Object name;
    public wk5 kind;
    public List list1;
    public List list2;

    public static ProtoBuilder create() {
        ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.type = 1;
        protoBuilder.name = "";
        protoBuilder.kind = wk5.NONE;
        // Both lists start as the shared empty list with their ownership bits clear, so the first
        // merge adopts or copies instead of appending.
        protoBuilder.list2 = protoBuilder.list1 = Collections.EMPTY_LIST;
        return protoBuilder;
    }

    @Override
    public final um6.a A1(yb1 codedInputStream, vh3 extensionRegistry) throws InvalidProtocolBufferException {
        xk5 partial = null;
        xk5 parsed;
        try {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                xk5.f0.getClass();
                parsed = new xk5(codedInputStream);
            } catch (InvalidProtocolBufferException e) {
                // The exception's v, cast to xk5, is merged by the outer handler when non-null,
                // and then the exception is rethrown.
                partial = (xk5) e.v;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final um6 build() {
        xk5 message = buildPartial();
        message.b();
        return message;
    }

    @Override
    public final Object clone() {
        ProtoBuilder protoBuilder = create();
        // buildPartial freezes the lists, so the clone shares them read-only and either builder
        // copies them before its next append.
        protoBuilder.mergeFrom(buildPartial());
        return protoBuilder;
    }

    @Override
    public final t84 g(b94 message) {
        mergeFrom((xk5) message);
        return this;
    }

    public final xk5 buildPartial() {
        xk5 message = new xk5(this);
        int fromBits = this.bitField;
        // Example: bitField 17 (type set, list1 owned) gives T = 1, wraps list1 as unmodifiable
        // and drops bitField to 1.
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        message.U = this.type;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        message.V = this.number;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        message.W = this.name;
        if ((fromBits & 8) == 8) {
            toBits |= 8;
        }
        message.X = this.kind;
        // An unowned list is the empty list, a frozen wrapper or another message's Y, and it is
        // handed over as is.
        if ((fromBits & 16) == 16) {
            this.list1 = Collections.unmodifiableList(this.list1);
            // -17 clears only bit 16, so a later merge copies the frozen list before appending.
            this.bitField &= -17;
        }
        message.Y = this.list1;
        if ((this.bitField & 32) == 32) {
            this.list2 = Collections.unmodifiableList(this.list2);
            this.bitField &= -33;
        }
        message.a0 = this.list2;
        message.T = toBits;
        return message;
    }

    public final void mergeFrom(xk5 other) {
        if (other == xk5.e0) {
            return;
        }
        int otherBits = other.T;
        if ((otherBits & 1) == 1) {
            int otherType = other.U;
            this.bitField = 1 | this.bitField;
            this.type = otherType;
        }
        if ((otherBits & 2) == 2) {
            int otherNumber = other.V;
            this.bitField = 2 | this.bitField;
            this.number = otherNumber;
        }
        if ((otherBits & 4) == 4) {
            this.bitField |= 4;
            this.name = other.W;
        }
        if ((otherBits & 8) == 8) {
            wk5 otherKind = other.X;
            // When bit 8 is set, a null kind throws NullPointerException before bitField or kind
            // change.
            Objects.requireNonNull(otherKind);
            this.bitField = 8 | this.bitField;
            this.kind = otherKind;
        }
        if (!other.Y.isEmpty()) {
            // An empty list adopts other.Y uncopied and stays unowned; otherwise it is copied into
            // an ArrayList once, marked owned, and then appended to. Example: unowned [a] merged
            // with [b] becomes an owned [a, b].
            if (this.list1.isEmpty()) {
                this.list1 = other.Y;
                this.bitField &= -17;
            } else {
                if ((this.bitField & 16) != 16) {
                    this.list1 = new ArrayList(this.list1);
                    this.bitField |= 16;
                }
                this.list1.addAll(other.Y);
            }
        }
        if (!other.a0.isEmpty()) {
            if (this.list2.isEmpty()) {
                this.list2 = other.a0;
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.list2 = new ArrayList(this.list2);
                    this.bitField |= 32;
                }
                this.list2.addAll(other.a0);
            }
        }
        this.v = this.v.b(other.v);
    }
}
