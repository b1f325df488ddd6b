/*
 * Routes each call to the manager by kind: 0 re-emits "transport", 1 decodes incoming data, 2
 * re-emits a packet as "packet", 3 logs and emits "error", and any other kind closes and may
 * reconnect. A decoded string becomes a packet, or a type 4 "parser error" packet on bad input.
 * Types 5 and 6 announce binary attachments: the packet waits in the decoder's reconstructor while
 * later byte[] calls collect chunks, and it is emitted as "decoded" only once their count matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONTokener;

public final class SocketEventHandler implements EventListener4 {
    /**
     * Fixed at construction; picks the switch branch in call, and every value other than 0 to 3
     * takes the close branch.
     */
    public final int kind;
    public final Manager manager;

    public SocketEventHandler(Manager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // unnamed.EventListener4
    public final void call(Object... objArr) {
        int kind = this.kind;
        int index = 0;
        Manager manager = this.manager;
        switch (kind) {
            case 0:
                manager.emit("transport", objArr);
                return;
            case 1:
                PacketDecoder packetDecoder = manager.decoder;
                Object obj = objArr[0];
                if (obj instanceof String) {
                    String str = (String) obj;
                    Packet packet = new Packet();
                    packet.type = -1;
                    packet.id = -1;
                    int length = str.length();
                    // The first character gives the type; for "51-/chat,7["a"]" it is 5, and the
                    // steps below read attachment count 1, namespace "/chat", id 7 and a JSON
                    // array as data.
                    int type = Character.getNumericValue(str.charAt(0));
                    packet.type = type;
                    // leaving this block early keeps the "parser error" packet
                    parse:
                    {
                        if (type >= 0 && type <= PacketParser.types.length - 1) {
                            if (5 == type || 6 == type) {
                                // A binary type needs a '-' ending its attachment count; without
                                // one, or with only the type character, the result is a parser
                                // error.
                                if (!str.contains("-") || length <= 1) {
                                    packet = new Packet(4, "parser error");
                                    break parse;
                                }
                                StringBuilder sb = new StringBuilder();
                                // Characters from index 1 up to the first '-' form the count, and
                                // index ends on that '-'.
                                while (true) {
                                    index++;
                                    char charAt = str.charAt(index);
                                    if (charAt == '-') {
                                        break;
                                    }
                                    sb.append(charAt);
                                }
                                packet.attachments = Integer.parseInt(sb.toString());
                            }
                            // The namespace starts right after the type or the '-'; with no '/'
                            // there it defaults to "/".
                            int nspStart = index + 1;
                            if (length <= nspStart || '/' != str.charAt(nspStart)) {
                                packet.nsp = "/";
                            } else {
                                StringBuilder sb2 = new StringBuilder();
                                // Collects from the '/' up to but not including ',', or to the end
                                // of the string; index stops on the ',' or on the last character.
                                while (true) {
                                    index++;
                                    char charAt2 = str.charAt(index);
                                    if (',' == charAt2) {
                                        break;
                                    }
                                    sb2.append(charAt2);
                                    if (index + 1 == length) {
                                        break;
                                    }
                                }
                                packet.nsp = sb2.toString();
                            }
                            int idStart = index + 1;
                            // An id is present only when the next character has a non-negative
                            // numeric value.
                            if (length > idStart && Character.getNumericValue(str.charAt(idStart)) > -1) {
                                StringBuilder sb3 = new StringBuilder();
                                while (true) {
                                    // Each pass appends one character; index stays on the last one
                                    // consumed, whether the run ends at a non-digit or at the end
                                    // of the string.
                                    int nextIndex = index + 1;
                                    char charAt3 = str.charAt(nextIndex);
                                    if (Character.getNumericValue(charAt3) >= 0) {
                                        sb3.append(charAt3);
                                        index += 2;
                                        if (index != length) {
                                            index = nextIndex;
                                            continue;
                                        }
                                        index = nextIndex;
                                    }
                                    try {
                                        packet.id = Integer.parseInt(sb3.toString());
                                        break;
                                    } catch (NumberFormatException unused) {
                                        // Text that Integer.parseInt rejects, such as a digit run
                                        // too large for an int, gives a parser error.
                                        packet = new Packet(4, "parser error");
                                        break parse;
                                    }
                                }
                            }
                            int dataStart = index + 1;
                            // Everything left after the header is read as one JSON value by
                            // JSONTokener.nextValue; malformed JSON gives a parser error.
                            if (length > dataStart) {
                                try {
                                    str.charAt(dataStart);
                                    packet.data = new JSONTokener(str.substring(dataStart)).nextValue();
                                } catch (JSONException unused2) {
                                    packet = new Packet(4, "parser error");
                                    break parse;
                                }
                            }
                            PacketParser.logger.fine("decoded " + str + " as " + packet);
                        } else {
                            Logger logger = PacketParser.logger;
                            packet = new Packet(4, "parser error");
                        }
                    }
                    // Non-binary packets, parser errors included, are emitted as "decoded" at
                    // once.
                    int packetType = packet.type;
                    if (5 != packetType && 6 != packetType) {
                        packetDecoder.emit("decoded", packet);
                        return;
                    }
                    // A binary packet replaces any pending reconstruction with an empty chunk
                    // list; with zero attachments it is emitted immediately, otherwise it waits
                    // for byte[] calls.
                    RemoteConfigLoader remoteConfigLoader = new RemoteConfigLoader(16);
                    remoteConfigLoader.primary = packet;
                    remoteConfigLoader.secondary = new ArrayList();
                    packetDecoder.reconstructor = remoteConfigLoader;
                    if (((Packet) remoteConfigLoader.primary).attachments == 0) {
                        packetDecoder.emit("decoded", packet);
                        return;
                    }
                    return;
                }
                if (obj instanceof byte[]) {
                    byte[] bArr = (byte[]) obj;
                    // Chunks are kept in arrival order; with a count of 2 the first chunk only
                    // waits, and the second passes both to fillPlaceholders with the packet data.
                    RemoteConfigLoader remoteConfigLoader2 = packetDecoder.reconstructor;
                    if (remoteConfigLoader2 != null) {
                        ((ArrayList) remoteConfigLoader2.secondary).add(bArr);
                        Packet packet2 = null;
                        if (((ArrayList) remoteConfigLoader2.secondary).size() == ((Packet) remoteConfigLoader2.primary).attachments) {
                            ArrayList arrayList = (ArrayList) remoteConfigLoader2.secondary;
                            byte[][] bArr2 = (byte[][]) arrayList.toArray(new byte[arrayList.size()][]);
                            Packet packet3 = (Packet) remoteConfigLoader2.primary;
                            packet3.data = JsonParser.fillPlaceholders(packet3.data, bArr2);
                            // Marks the packet as having no pending attachments and empties the
                            // reconstructor before it is dropped.
                            packet3.attachments = -1;
                            remoteConfigLoader2.primary = null;
                            remoteConfigLoader2.secondary = new ArrayList();
                            packet2 = packet3;
                        }
                        if (packet2 != null) {
                            // After this, a byte[] that arrives before a new binary packet reaches
                            // the failure below.
                            packetDecoder.reconstructor = null;
                            packetDecoder.emit("decoded", packet2);
                            return;
                        }
                        return;
                    }
                    // Binary data with no packet waiting is reported through Preconditions3.fail.
                    Preconditions3.fail("got binary data when not reconstructing a packet");
                    return;
                }
                return;
            case 2:
                manager.emit("packet", (Packet) objArr[0]);
                return;
            case 3:
                // The exception is logged at FINE and passed on as the only argument of "error".
                Exception exception = (Exception) objArr[0];
                Object[] objArr2 = {exception};
                Manager.logger.log(Level.FINE, "error", exception);
                manager.emitAll("error", objArr2);
                return;
            default:
                // The first argument is taken as the close reason and forwarded with "close".
                Object[] objArr3 = {(String) objArr[0]};
                Manager.logger.fine("close");
                // Cleanup and the attempts reset run before "close" is emitted, so listeners and
                // any following reconnect see zero backoff attempts.
                manager.cleanup();
                manager.backoff.attempts = 0;
                manager.readyState = 1;
                manager.emit("close", objArr3);
                if (manager.reconnecting && !manager.skipReconnect) {
                    manager.reconnect();
                    return;
                }
                return;
        }
    }
}
