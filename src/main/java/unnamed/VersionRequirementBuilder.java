/*
 * Builds ItemMessage version-requirement messages field by field and records in bits which of the
 * six fields have been set. buildPartial copies all values and the matching presence bits into a
 * new message; build also calls ensureInitialized on it. mergeFields copies in only the fields
 * that a message marks present. mergeFrom parses a message from input and merges it, and clone
 * rebuilds a copy through buildPartial and mergeFields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class VersionRequirementBuilder extends AbstractMessageBuilder implements VersionRequirementView {
    /**
     * Presence mask: 0x1 major, 0x2 minor, 0x4 level, 0x8 errorCode, 0x10 patch, 0x20 kind.
     */
    public int bits;
    public int major;

        public int minor;

    public VersionLevel level;
        public int errorCode;

        public int patch;

        public VersionType kind;

        /**
         * The enum fields start at ERROR and LANGUAGE_VERSION without their presence bits, so they
         * count as defaults, not as set values.
         */
        public static VersionRequirementBuilder create() {
            VersionRequirementBuilder answer = new VersionRequirementBuilder();

            answer.level = VersionLevel.ERROR;
            answer.kind = VersionType.LANGUAGE_VERSION;
            return answer;
        }

        @java.lang.Override
        public final Object clone() {
            // Only fields with presence bits reach the clone; the rest keep the defaults from
            // create.
            VersionRequirementBuilder answer = create();
            answer.mergeFields(buildPartial());

            return answer;
        }

        @java.lang.Override
        public final ProtoMessage build() {
            ItemMessage answer = buildPartial();

            answer.ensureInitialized();

            return answer;
        }

        public final ItemMessage buildPartial() {
            ItemMessage answer = new ItemMessage(this);

            int from = bits;
            int to = 0;

            answer.major = major;
            // Every value is copied, but a presence bit is copied only if it is set; e.g. bits
            // 0b000101 gives the message presenceBits 0b000101, with major and level marked.
            if ((from & 1) == 0x00000001) to |= 0x00000001;

            answer.minor = minor;
            if ((from & 0x00000002) == 0x00000002) to |= 0x00000002;

            answer.level = level;
            if ((from & 0x00000004) == 0x00000004) to |= 0x00000004;

            answer.errorCode = errorCode;
            if ((from & 0x00000008) == 0x00000008) to |= 0x00000008;

            answer.patch = patch;
            if ((from & 0x00000010) == 0x00000010) to |= 0x00000010;

            answer.kind = kind;
            if ((from & 0x00000020) == 0x00000020) to |= 0x00000020;

            answer.presenceBits = to;

            return answer;
        }

        @java.lang.Override
        public final ProtoMessage.Builder mergeFrom(yb1 input, vh3 extensionRegistry) throws InvalidProtocolBufferException {
            ItemMessage parsedMessage = null;
            try {
                parsedMessage = new ItemMessage(input);
            } catch (InvalidProtocolBufferException e) {
                // The exception carries the partly parsed message, so the finally block still
                // merges the fields read before the error, and the exception is then rethrown.
                parsedMessage = (ItemMessage) e.v;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFields(parsedMessage);
                }
            }
            return this;
        }

        @java.lang.Override
        public final AbstractMessageBuilder mergeFromGeneric(BaseMessage message) {
            mergeFields((ItemMessage) message);
            return this;
        }

        public final void mergeFields(ItemMessage message) {
            // Merging the default instance changes nothing, not even the unknown fields.
            if (message == ItemMessage.DEFAULT_INSTANCE) return;

            int from = message.presenceBits;

            if ((from & 0x00000001) == 0x00000001) {
                int value = message.major;
                bits |= 0x00000001;
                major = value;
            }

            if ((from & 0x00000002) == 0x00000002) {
                int value = message.minor;
                bits |= 0x00000002;
                minor = value;
            }

            if ((from & 0x00000004) == 0x00000004) {
                VersionLevel value = message.level;
                // A present enum field must be non-null; a null value throws before bits or the
                // field are changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                bits |= 0x00000004;
                level = value;
            }

            if ((from & 0x00000008) == 0x00000008) {
                int value = message.errorCode;
                bits |= 0x00000008;
                errorCode = value;
            }

            if ((from & 0x00000010) == 0x00000010) {
                int value = message.patch;
                bits |= 0x00000010;
                patch = value;
            }

            if ((from & 0x00000020) == 0x00000020) {
                VersionType value = message.kind;
                if (value == null) {
                    throw new NullPointerException();
                }
                bits |= 0x00000020;
                kind = value;
            }

            // The message's unknown fields are appended after this builder's own.
            unknownFields = unknownFields.concat(message.unknownFields);
        }
    }
