/*
 * Runs one of fifteen unrelated deferred tasks, chosen by an integer action code, against a
 * payload and a target fixed at construction. run() switches on the code and casts data and target
 * to whatever types that branch needs, so the caller must pair each code with matching objects or
 * a ClassCastException follows. The branches cover engine socket sends and listener cleanup, a
 * one-shot ack, constraint tracking for work specs, websocket transport events, realtime frame
 * handling and shutdown, and billing timeout and listener callbacks. Any code outside 0 to 14
 * takes the default billing-setup branch.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.firebase.database.tubesock.WebSocketException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.Future;
import java.util.logging.Logger;

import org.json.JSONArray;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); values other than 0 to 14 fall to the default branch.
     */
    public final int action;
    public final Object data;
    public final Object target;

    /**
     * Same fields as the other constructor with the arguments in a different order; here data must
     * be Serializable.
     */
    public DispatchRunnable2(Object target, Serializable data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    public DispatchRunnable2(int action, Object data, Object target) {
        this.action = action;
        this.data = data;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        // Packet type used for acks that carry binary data; plain acks use 3.
        int binaryAckType = 6;
        // Logged in place of an empty ack argument array.
        Object[] noArgs = null;
        // Stays null unless the registry finds a runner for the id.
        WorkSpecRecord workSpec = null;
        // Set only when a frame in case 8 was not read as a count and still has to be appended.
        String pendingFrame = null;
        switch (action) {
            case 0:
                EngineSocket socket = (EngineSocket) this.target;
                byte[] bytes = (byte[]) this.data;
                // Wraps the raw bytes in a "message" packet.
                socket.sendPacket(new EnginePacket("message", bytes));
                return;
            case 1:
                EngineSocket upgradingSocket = (EngineSocket) this.target;
                EventListener4[] listeners = (EventListener4[]) this.data;
                // Only the first array element is used, and it is removed from both "upgrade" and
                // "upgradeError".
                upgradingSocket.removeListener("upgrade", listeners[0]);
                upgradingSocket.removeListener("upgradeError", listeners[0]);
                return;
            case 2:
                Object[] ackArgs = (Object[]) this.data;
                AckSender ackSender = (AckSender) this.target;
                boolean[] sent = ackSender.sent;
                // An ack is sent at most once
                if (!sent[0]) {
                    // The flag is set before sending, so a later run of the same sender sends
                    // nothing.
                    sent[0] = true;
                    IoSocket.logger.fine(String.format("sending ack %s", ackArgs.length != 0 ? ackArgs : noArgs));
                    // For example, args ["ok"] give type 3, and args holding a byte[] give type 6.
                    int packetType = !AppUtils4.containsByteArray(ackArgs) ? 3 : binaryAckType;
                    mn7 packet = new mn7(packetType, new JSONArray(Arrays.asList(ackArgs)));
                    // The ack carries the id of the request it answers.
                    packet.ackId = ackSender.ackId;
                    ackSender.socket.sendPacket(packet);
                    return;
                }
                return;
            case 3:
                WorkTracker tracker = (WorkTracker) this.target;
                ListenerRegistry4 registry = tracker.workManager.registry;
                String workSpecId = (String) this.data;
                // Looked up under the registry lock; no runner leaves workSpec null and nothing is
                // tracked.
                synchronized (registry.lock) {
                    WorkRunner runner = registry.findRunner(workSpecId);
                    if (runner != null) {
                        workSpec = runner.spec;
                    }
                }
                // Only specs with constraints are watched
                if (workSpec != null && !s45.K(ConstraintSet.EMPTY, workSpec.constraints)) {
                    // Both maps are written under one lock with the same key, so each tracked spec
                    // has its job beside it.
                    synchronized (((WorkTracker) this.target).lock) {
                        ((WorkTracker) this.target).trackedSpecs.put(FilamentEntityUtils.keyOf(workSpec), workSpec);
                        WorkTracker owner = (WorkTracker) this.target;
                        // The tracker passes itself as the callback for constraint changes on this
                        // spec.
                        y6a job = ConstraintWatch.listen(owner.constraintTracker, workSpec, owner.executor.getDispatcher(), (WorkTracker) this.target);
                        ((WorkTracker) this.target).trackedJobs.put(FilamentEntityUtils.keyOf(workSpec), job);
                    }
                    return;
                }
                return;
            case 4:
                EngineTransport transport = (EngineTransport) this.target;
                int readyState = transport.readyState;
                // State 2 is the value case 5 sets before emitting "open"; in any other state fail
                // is called and nothing is written.
                if (readyState == 2) {
                    transport.write((EnginePacket[]) this.data);
                    return;
                } else {
                    Preconditions3.fail("Transport not open");
                    return;
                }
            case 5:
                WebSocketClient client = (WebSocketClient) ((MultiKindHolderLibraryRoles) this.target).primary;
                // Headers are emitted first, and the state and writable flag are set before
                // "open", so "open" listeners already see a writable transport.
                client.emit("responseHeaders", (LinkedHashMap) this.data);
                client.readyState = 2;
                client.writable = true;
                client.emit("open");
                return;
            case 6:
                Object message = this.data;
                // A null message is dropped; a non-String message must be a byte[].
                if (message != null) {
                    if (message instanceof String) {
                        EventEmitter textEmitter = (WebSocketClient) ((MultiKindHolderLibraryRoles) this.target).primary;
                        Object[] textArgs = new Object[1];
                        String text = (String) message;
                        Logger textLogger = WebSocketClient.LOGGER;
                        // Text is decoded with the flag false.
                        textArgs[0] = PacketCodec.decodeText(text, false);
                        textEmitter.emit("packet", textArgs);
                        return;
                    }
                    byte[] binary = (byte[]) message;
                    EventEmitter binaryEmitter = (WebSocketClient) ((MultiKindHolderLibraryRoles) this.target).primary;
                    Object[] binaryArgs = new Object[1];
                    Logger binaryLogger = WebSocketClient.LOGGER;
                    binaryArgs[0] = PacketCodec.decodeBinary(binary);
                    binaryEmitter.emit("packet", binaryArgs);
                    return;
                }
                return;
            case 7:
                WebSocketClient failedClient = (WebSocketClient) ((MultiKindHolderLibraryRoles) this.target).primary;
                EngineTransport failedTransport = failedClient;
                // The IOException is passed through unchanged.
                failedTransport.onError("websocket error", (IOException) this.data);
                return;
            case 8:
                RealtimeConnection connection = (RealtimeConnection) ((MultiRoleHolder) this.target).secondary;
                String frame = (String) this.data;
                // Frames arriving after close are ignored, and each accepted frame resets the
                // timeout.
                if (!connection.closed) {
                    connection.resetTimeout();
                    // While a frame buffer exists, every frame is appended, even a short number.
                    if (connection.frameBuffer != null) {
                        connection.appendFrame(frame);
                        return;
                    }
                    // Short numeric text is read as a frame count
                    boolean handled = false;
                    // Tracing: "3" calls handleFrameCount(3) and appends nothing; "0" and "-2"
                    // parse and are dropped; "abc" or the seven-character "1234567" call
                    // handleFrameCount(1) and are then appended.
                    if (frame.length() <= 6) {
                        try {
                            int parseInt = Integer.parseInt(frame);
                            if (parseInt > 0) {
                                connection.handleFrameCount(parseInt);
                            }
                            handled = true;
                        } catch (NumberFormatException ignored) {
                            handled = false;
                        }
                    }
                    if (!handled) {
                        connection.handleFrameCount(1);
                        pendingFrame = frame;
                    }
                    if (pendingFrame != null) {
                        connection.appendFrame(pendingFrame);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                RealtimeConnection failedConnection = (RealtimeConnection) ((MultiRoleHolder) this.target).secondary;
                WebSocketException webSocketException = (WebSocketException) this.data;
                // An EOF cause is logged without the exception; any other error is logged with it.
                // The connection is shut down in both cases.
                if (webSocketException.getCause() == null || !(webSocketException.getCause() instanceof EOFException)) {
                    failedConnection.log.debug("WebSocket error.", webSocketException);
                } else {
                    failedConnection.log.debug("WebSocket reached EOF.", null);
                }
                RealtimeConnection.shutdown(failedConnection);
                return;
            case 10:
                hg0 purchasesClient = (hg0) this.data;
                ActionAdapter adapter = (ActionAdapter) this.target;
                ug0 purchasesTimeout = BillingResults.TIMEOUT;
                zzjs purchasesReason = zzjs.EXECUTE_ASYNC_TIMEOUT;
                // The failure is logged with code 9 before the adapter receives the TIMEOUT
                // result; cases 12 and 14 do the same with codes 3 and 7.
                purchasesClient.logFailure(9, purchasesTimeout, purchasesReason);
                adapter.handlePurchasesQueried(purchasesTimeout, zzca.zzk());
                return;
            case 11:
                hg0 broadcastClient = (hg0) this.data;
                ug0 broadcastResult = (ug0) this.target;
                // The result goes to the registered listener with null as the second argument;
                // without a listener only a log line is written.
                if (((PurchaseUpdateCallback) broadcastClient.broadcastHub.listener) != null) {
                    ((PurchaseUpdateCallback) broadcastClient.broadcastHub.listener).onUpdated(broadcastResult, null);
                    return;
                } else {
                    zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            case 12:
                hg0 acknowledgeClient = (hg0) this.data;
                IapPurchaseContinuation iapPurchaseContinuation = (IapPurchaseContinuation) this.target;
                ug0 acknowledgeTimeout = BillingResults.TIMEOUT;
                zzjs acknowledgeReason = zzjs.EXECUTE_ASYNC_TIMEOUT;
                acknowledgeClient.logFailure(3, acknowledgeTimeout, acknowledgeReason);
                iapPurchaseContinuation.onAcknowledged(acknowledgeTimeout);
                return;
            case 13:
                Future future = (Future) this.data;
                // Cancels a task that is still running and then runs the timeout callback
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) this.target;
                    // true interrupts the running task; the follow-up runnable may be null.
                    future.cancel(true);
                    zzc.zzn("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            case 14:
                hg0 queryClient = (hg0) this.data;
                QueryCallback queryCallback = (QueryCallback) this.target;
                ug0 queryTimeout = BillingResults.TIMEOUT;
                zzjs queryReason = zzjs.EXECUTE_ASYNC_TIMEOUT;
                queryClient.logFailure(7, queryTimeout, queryReason);
                queryCallback.onResult(queryTimeout, new QueryResult(zzca.zzk(), zzca.zzk(), 1));
                return;
            default:
                MultiKindHolderLibraryRoles multiKindHolder = (MultiKindHolderLibraryRoles) this.data;
                ug0 setupResult = (ug0) this.target;
                try {
                    ((hg0) multiKindHolder.secondary).setupCallback.onFinished(setupResult);
                    return;
                } catch (Throwable th) {
                    // Exceptions from the callback are logged here and never leave run().
                    zzc.zzo("BillingClient", "Exception calling onBillingSetupFinished.", th);
                    return;
                }
        }
    }
}
