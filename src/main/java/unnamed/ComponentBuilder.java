/*
 * Serves two roles over one set of fields. The Class and TypeKey constructors collect a
 * component's own keys, addDependency and setInstantiationType refine it, and build yields a
 * ComponentDefinition. The Socket constructor instead wraps the socket streams for an HTTP/1-style
 * exchange tracked in instantiationState: writeRequestHeaders moves it from 0 to 1, readResponse
 * from 1 or 3 to 4, and startStream from 4 to 5. If any of these three is called in another state,
 * it goes to StateChecks.check instead.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

// The fields serve both the component builder constructors and the socket exchange constructor.
public final class ComponentBuilder {
    public final Object exposedInterfaces;
    public int instantiationState;
    public int recycleCount;
    public Object componentName;
    public final Object requiredDependencies;
    public final Object providedDependencies;
    public Object factory;

    /**
     * Starts at state 0; requireNonNull makes a null socket stream fail here rather than on the
     * first read or write.
     */
    public ComponentBuilder(ConnectionKey componentKey, PooledConnection requiredDeps, Socket providedDeps) throws IOException {
        this.instantiationState = 0;
        this.recycleCount = 0;
        this.componentName = componentKey;
        this.requiredDependencies = requiredDeps;
        this.providedDependencies = providedDeps;
        SocketTimeout sb = new SocketTimeout(providedDeps);
        SourceWrapper pair = new SourceWrapper(Objects.requireNonNull(providedDeps.getInputStream()), sb);
        SourceWrapper readPair = new SourceWrapper(sb, pair);
        this.exposedInterfaces = new PeekableSource(readPair);
        SocketTimeout sb2 = new SocketTimeout(providedDeps);
        SinkWrapper pair2 = new SinkWrapper(1, Objects.requireNonNull(providedDeps.getOutputStream()), sb2);
        SinkWrapper writePair = new SinkWrapper(0, sb2, pair2);
        this.factory = new BufferedOutput(writePair);
    }

    /**
     * requiredDependencies holds the component's own type and interfaces, so a dependency on one
     * of them is refused. Any other dependency goes into providedDependencies, whose HashSet keeps
     * one copy of equal entries.
     */
    public void addDependency(ComponentDependency dependency) {
        TypeKey componentType = dependency.key;
        if (!((HashSet) requiredDependencies).contains(componentType)) {
            ((HashSet) providedDependencies).add(dependency);
        } else {
            CoroutineErrors.checkArgument("Components are not allowed to depend on interfaces they themselves provide.");
        }
    }

    /**
     * Both key sets are copied, so later addDependency calls don't reach a built definition.
     * Without a factory, checkState is reached, and null is returned if it comes back.
     */
    public ComponentDefinition build() {
        if (this.factory != null) {
            return new ComponentDefinition((String) this.componentName, new HashSet<>((HashSet) requiredDependencies), new HashSet<>((HashSet) providedDependencies), this.instantiationState, this.recycleCount, (ComponentInstanceFactory) this.factory, (HashSet) exposedInterfaces);
        }
        CoroutineErrors.checkState("Missing required property: factory.");
        return null;
    }

    /**
     * Only valid in state 4, which readResponse sets; moving to 5 sends a second call to
     * StateChecks.check.
     */
    public FixedLengthSource startStream(long contentLength) {
        if (this.instantiationState == 4) {
            this.instantiationState = 5;
            return new FixedLengthSource(this, contentLength);
        }
        StateChecks.check(this.instantiationState, "state: ");
        return null;
    }

    /**
     * Reads lines until an empty one. The colon search starts at index 1, so "Host: a" gives name
     * "Host" and value " a" with its space kept, and ":path" gives name "" and value "path". A
     * line with no colon is stored whole under the empty name.
     */
    public void readHeaders(HeaderMap headers) {
        while (true) {
            String line = ((PeekableSource) exposedInterfaces).readLine(Long.MAX_VALUE);
            if (line.length() == 0) {
                return;
            }
            ConnectionPoolHelper.instance.getClass();
            int index = line.indexOf(":", 1);
            if (index != -1) {
                headers.put(line.substring(0, index), line.substring(index + 1));
            } else if (line.startsWith(":")) {
                headers.put("", line.substring(1));
            } else {
                headers.put("", line);
            }
        }
    }

    /**
     * Parses a status line and its headers, repeating while the code is 100 so that interim
     * responses are skipped. Only the final response is returned, and the state is then set to 4.
     */
    public ResponseBuilder readResponse() {
        PooledConnection connection = (PooledConnection) requiredDependencies;
        if (this.instantiationState == 1 || this.instantiationState == 3) {
            try {
                int statusCode;
                ResponseBuilder statusLine;
                do {
                    BitmapPoolHolder holder = BitmapPoolHolder.parseStatusLine(((PeekableSource) exposedInterfaces).readLine(Long.MAX_VALUE));
                    statusCode = holder.limit;
                    ResponseStatus dataSize = (ResponseStatus) holder.store;
                    ResponseBuilder entityLengthResolver = new ResponseBuilder();
                    entityLengthResolver.status = dataSize;
                    entityLengthResolver.code = statusCode;
                    entityLengthResolver.message = (String) holder.lock;
                    HeaderMap targetMap = new HeaderMap();
                    readHeaders(targetMap);
                    targetMap.add(HeaderNames.KEY, dataSize.text);
                    ArrayList<String> entries = targetMap.values;
                    statusLine = entityLengthResolver;
                    String[] entriesArray = (String[]) entries.toArray(new String[entries.size()]);
                    HeaderMap filtered = new HeaderMap();
                    Collections.addAll(filtered.values, entriesArray);
                    entityLengthResolver.headers = filtered;
                } while (statusCode == 100);
                this.instantiationState = 4;
                return statusLine;
            } catch (Exception e) {
                // Only a premature end of stream is rewrapped; other failures propagate as they
                // are.
                if (!(e instanceof EOFException)) {
                    throw e;
                }
                StringBuilder builder = new StringBuilder("unexpected end of stream on ").append(connection).append(" (recycle count=");
                ConnectionPoolHelper.instance.getClass();
                String message = StringBuilders.finish(builder, connection.recycleCount, ")");
                IOException ioException = new IOException(message);
                // Keeping the EOFException as the cause preserves where the stream actually ended.
                ioException.initCause(e);
                throw sneakyThrow(ioException);
            }
        } else {
            StateChecks.check(this.instantiationState, "state: ");
            return null;
        }
    }

    /**
     * Succeeds only while the field is still 0, and the exchange methods also advance that field,
     * so the type can be set once.
     */
    public void setInstantiationType(int instantiationType) {
        if (this.instantiationState == 0) {
            this.instantiationState = instantiationType;
            return;
        }
        CoroutineErrors.checkState("Instantiation type has already been set.");
    }

    /**
     * A zero argument skips that side; nonzero values go to the read timeout and the write timeout
     * respectively.
     */
    public void setRecycleCounts(int recycleCount, int totalRecycleCount) {
        if (recycleCount != 0) {
            ((PeekableSource) exposedInterfaces).source.timeout().clear(recycleCount);
        }
        if (totalRecycleCount != 0) {
            ((BufferedOutput) factory).sink.timeout().clear(totalRecycleCount);
        }
    }

    /**
     * Writes the request line, then each pair as name, ": ", value, with every line ending in
     * CRLF, then an empty line. For example, request line R with (Host, a) yields R CRLF "Host: a"
     * CRLF CRLF. State 1 then permits readResponse.
     */
    public void writeRequestHeaders(RequestHeaders headers, String requestLine) {
        BufferedOutput bufferedSink = (BufferedOutput) factory;
        if (this.instantiationState == 0) {
            bufferedSink.writeUtf8(requestLine);
            bufferedSink.writeUtf8("\r\n");
            int count = headers.getPairCount();
            for (int i = 0; i < count; i++) {
                bufferedSink.writeUtf8(headers.getKeyAt(i));
                bufferedSink.writeUtf8(": ");
                bufferedSink.writeUtf8(headers.getValueAt(i));
                bufferedSink.writeUtf8("\r\n");
            }
            bufferedSink.writeUtf8("\r\n");
            this.instantiationState = 1;
            return;
        }
        StateChecks.check(this.instantiationState, "state: ");
    }

    /**
     * The component class is added first, then each interface, each null-checked just before it is
     * added.
     */
    public ComponentBuilder(Class componentClass, Class[] interfaces) {
        this.componentName = null;
        this.requiredDependencies = new HashSet();
        this.providedDependencies = new HashSet();
        this.instantiationState = 0;
        this.recycleCount = 0;
        this.exposedInterfaces = new HashSet();
        ((HashSet) requiredDependencies).add(TypeKey.of(componentClass));
        for (Class iface : interfaces) {
            ViewCompatHelper.checkNotNull(iface, "Null interface");
            ((HashSet) requiredDependencies).add(TypeKey.of(iface));
        }
    }

    /**
     * All interface keys are null-checked in the loop before addAll adds any of them.
     */
    public ComponentBuilder(TypeKey interface1, TypeKey[] componentType) {
        this.componentName = null;
        this.requiredDependencies = new HashSet();
        this.providedDependencies = new HashSet();
        this.instantiationState = 0;
        this.recycleCount = 0;
        this.exposedInterfaces = new HashSet();
        ((HashSet) requiredDependencies).add(interface1);
        for (TypeKey iface : componentType) {
            ViewCompatHelper.checkNotNull(iface, "Null interface");
        }
        Collections.addAll((HashSet) requiredDependencies, componentType);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
